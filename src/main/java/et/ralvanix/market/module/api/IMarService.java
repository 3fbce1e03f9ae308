/*
 * Declares the market module's network calls as Retrofit POST endpoints. Each sends its request
 * object as the body and returns an RxJava Observable typed to the expected response. Paths are
 * relative and resolve against the base URL of the Retrofit instance that creates the service. The
 * two list calls take the generic BaseRequest, and the other calls take dedicated request types.
 */
package et.ralvanix.market.module.api;

import com.ralvanix.api.model.request.BaseRequest;

import et.ralvanix.market.module.request.HisBjRequest;
import et.ralvanix.market.module.request.MarDemandRequest;
import et.ralvanix.market.module.request.MarIsCollectRequest;
import et.ralvanix.market.module.request.MarProjectRequest;
import et.ralvanix.market.module.request.MarXqRequest;
import et.ralvanix.market.module.request.ProjectDetailMoreRequest;
import et.ralvanix.market.module.request.ZbRequest;
import et.ralvanix.market.module.response.CqMarketMoreResponse;
import et.ralvanix.market.module.response.DemandListResponse;
import et.ralvanix.market.module.response.HisBjListResponse;
import et.ralvanix.market.module.response.MarCollectResponse;
import et.ralvanix.market.module.response.MarProjectResponse;
import et.ralvanix.market.module.response.MarXqResponse;
import et.ralvanix.market.module.response.MarketListResponse;
import et.ralvanix.market.module.response.MarketXqListResponse;
import et.ralvanix.market.module.response.ZbListResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * projectMore and marProjectInfo post to the same detail path and differ only in request type and
 * in the class the reply is parsed into. marCollect and checkIsCollect share request and response
 * types, as do marCollectXqList and marPublishList, so only the path tells each of those pairs
 * apart.
 */
public interface IMarService {
    /**
     * 求购地产列表
     */
    @POST("app/market/require")
    Observable<MarketXqListResponse> marXqList(@Body BaseRequest req);

    /**
     * 求购地产详情
     */
    @POST("app/market/require/detail")
    Observable<MarXqResponse> xqDtl(@Body MarXqRequest req);

    /**
     * 出让地产列表
     */
    @POST("app/market/land")
    Observable<MarketListResponse> marCqList(@Body BaseRequest req);

    /**
     * 更多信息
     */
    @POST("app/market/land/detail/more")
    Observable<CqMarketMoreResponse> projectMore(@Body ProjectDetailMoreRequest req);

    /**
     * 项目信息
     */
    @POST("app/market/land/detail/more")
    Observable<MarProjectResponse> marProjectInfo(@Body MarProjectRequest req);

    /**
     * 收藏
     */
    @POST("app/collect/do")
    Observable<MarCollectResponse> marCollect(@Body MarIsCollectRequest req);

    /**
     * 收藏项目
     */
    @POST("app/user/collection")
    Observable<DemandListResponse> marCollectXqList(@Body MarDemandRequest req);

    /**
     * 发布的需求或地产
     */
    @POST("app/user/userLandList")
    Observable<DemandListResponse> marPublishList(@Body MarDemandRequest req);

    /**
     * 检查是否收藏
     */
    @POST("app/collect/check")
    Observable<MarCollectResponse> checkIsCollect(@Body MarIsCollectRequest req);

    /**
     * 中标列表
     */
    @POST("portal/bid/getMyBiddedProject")
    Observable<ZbListResponse> marZbList(@Body ZbRequest req);

    /**
     * 我的竞标记录(我参与的竞标)
     */
    @POST("portal/bid/getMyBiddingRecordHis")
    Observable<HisBjListResponse> marHIsBjList(@Body HisBjRequest req);
}
