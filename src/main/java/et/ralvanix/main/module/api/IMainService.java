/*
 * Declares the home module's HTTP endpoints for Retrofit: each method is a POST to a path relative
 * to the configured base URL and returns an RxJava Observable of the parsed response. Methods that
 * take a request send it as the JSON body, while home and newsTypeList send no body. The two
 * search overloads differ in request type, path and response type.
 */
package et.ralvanix.main.module.api;

import et.ralvanix.main.module.request.NewsListRequest;
import et.ralvanix.main.module.request.NoticeListRequest;
import et.ralvanix.main.module.request.SearchRequest;
import et.ralvanix.main.module.request.SingleTypeSearchRequest;
import et.ralvanix.main.module.response.HomeResponse;
import et.ralvanix.main.module.response.NewsListResponse;
import et.ralvanix.main.module.response.NewsTypeInfoListResponse;
import et.ralvanix.main.module.response.NoticeListResponse;
import et.ralvanix.main.module.response.SearchResponse;
import et.ralvanix.main.module.response.SingleTypeSearchResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IMainService {

    /**
     * 首页
     *
     * @return
     */
    @POST("app/index")
    Observable<HomeResponse> home();

    /**
     * 首页顶部 搜索
     *
     * @param request
     * @return
     */
    @POST("app/index/search")
    Observable<SearchResponse> search(@Body SearchRequest request);

    /**
     * 按类别搜索
     *
     * @param request
     * @return
     */
    @POST("app/index/searchOneGroup")
    Observable<SingleTypeSearchResponse> search(@Body SingleTypeSearchRequest request);

    /**
     * 通知列表
     *
     * @param request
     * @return
     */
    @POST("app/notice/list")
    Observable<NoticeListResponse> noticeList(@Body NoticeListRequest request);

    /**
     * 新闻类型列表
     *
     * @return
     */
    @POST("app/news/cols")
    Observable<NewsTypeInfoListResponse> newsTypeList();

    /**
     * 新闻列表
     *
     * @param request
     * @return
     */
    @POST("app/news/list")
    Observable<NewsListResponse> newsList(@Body NewsListRequest request);

}
