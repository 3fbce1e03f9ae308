/*
 * Declares the auction HTTP endpoints as a Retrofit interface. Each method POSTs its single
 * request object as the @Body to a path relative to the Retrofit base URL, and the configured
 * converter turns the reply into the named response type. Every method returns an RxJava
 * Observable, so with Retrofit's RxJava adapter no request is sent until something subscribes, and
 * each new subscription sends it again. The methods share no state, though several reuse one
 * request type: AuctionRecordsRequest feeds the enrol-count, bond-amount, bid-record and
 * current-price calls. The enrolment and bidding lists both return EnrolledProjectResponse. The
 * enrolling-project list takes the same type codes that AuctionDetail keeps as TYPE_ALL,
 * TYPE_PERSONAL and TYPE_GOV.
 */
package et.ralvanix.auction.module.api;

import com.ralvanix.api.model.response.BaseResponse;

import et.ralvanix.auction.module.request.AuctionCommitRequest;
import et.ralvanix.auction.module.request.AuctionListRequest;
import et.ralvanix.auction.module.request.AuctionRecordsRequest;
import et.ralvanix.auction.module.request.BidProjectRequest;
import et.ralvanix.auction.module.request.CollectRequest;
import et.ralvanix.auction.module.request.EnrolledProjectRequest;
import et.ralvanix.auction.module.request.EnrolmentInfoQueryRequest;
import et.ralvanix.auction.module.request.EnrolmentRequest;
import et.ralvanix.auction.module.request.ProjectDetailRequest;
import et.ralvanix.auction.module.request.PropertyListRequest;
import et.ralvanix.auction.module.response.AuctionCurrentPriceResponse;
import et.ralvanix.auction.module.response.AuctionListResponse;
import et.ralvanix.auction.module.response.AuctionRecordsResponse;
import et.ralvanix.auction.module.response.EnrolledProjectResponse;
import et.ralvanix.auction.module.response.EnrolmentCountResponse;
import et.ralvanix.auction.module.response.EnrolmentResultInfoResponse;
import et.ralvanix.auction.module.response.EnrolmentResultResponse;
import et.ralvanix.auction.module.response.ProjectDetailResponse;
import et.ralvanix.auction.module.response.PropertyListResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 拍卖服务 api
 */
public interface IAuctionService {
    /**
     * 出让人持有项目
     */
    @POST("app/user/userLandList")
    Observable<PropertyListResponse> auctionPublishUserList(@Body PropertyListRequest propertyListRequest);

    /**
     * 竞买人--出让人持有项目
     */
    @POST("app/user/collection")
    Observable<PropertyListResponse> auctionCollectUserList(@Body PropertyListRequest propertyListRequest);

    /**
     * 竞买人 节选列表
     */
    @POST("portal/bid/getAllBiddingProject")
    Observable<AuctionListResponse> auctionListInAuction(@Body AuctionListRequest auctionListRequest);

    /**
     * 列表
     * type = 2 || null 全部
     * type = 1 个人
     * type = 3 政府
     */
    @POST("portal/bid/getAllEnrollingProject")
    Observable<AuctionListResponse> auctionListInEnrolment(@Body AuctionListRequest auctionListRequest);

    /**
     * 拍卖 项目报名账户
     */
    @POST("portal/bid/getEnrollAmount")
    Observable<EnrolmentCountResponse> auctionEnrolmentAccount(@Body AuctionRecordsRequest request);

    /**
     * 的拍卖 项目保证金账户
     */
    @POST("portal/bid/getBiddingAmount")
    Observable<EnrolmentCountResponse> getBiddingAmount(@Body AuctionRecordsRequest request);

    /**
     * 授权 人竞买记录
     */
    @POST("portal/bid/getBiddingRecord")
    Observable<AuctionRecordsResponse> auctionRecordList(@Body AuctionRecordsRequest request);

    //-------------- 竞买人个人 报名页面

    /**
     * 竞买人个人 报名
     */
    @POST("portal/bid/commitEnrollInfo")
    Observable<EnrolmentResultResponse> enrolment(@Body EnrolmentRequest request);

    /**
     * 竞买人个人 报名 信息列表
     */
    @POST("portal/bid/getMyEnrolledProject")
    Observable<EnrolledProjectResponse> auctionMyEnrolledList(@Body EnrolledProjectRequest request);

    //-------------- 竞买人个人 竞买页面

    /**
     * 竞买人个人 竞买
     */
    @POST("portal/bid/commitBiddingInfo")
    Observable<BaseResponse> commitAuction(@Body AuctionCommitRequest request);

    /**
     * 竞买人个人 竞买 信息列表
     */
    @POST("portal/bid/getMyBiddingProject")
    Observable<EnrolledProjectResponse> auctionMyBiddingList(@Body BidProjectRequest request);

    /**
     * 竞买人竞买层信息
     */
    @POST("portal/bid/getBiddingCurrentPrice")
    Observable<AuctionCurrentPriceResponse> getBiddingCurrentPrice(@Body AuctionRecordsRequest request);

    //-------------- 竞买人详情 竞买页面

    /**
     * 竞买人详情
     */
    @POST("app/market/land/detail")
    Observable<ProjectDetailResponse> projectDetail(@Body ProjectDetailRequest request);

    /**
     * Sends a CollectRequest to the collect endpoint. Unlike projectDetail, its typed reply is
     * only a BaseResponse, so it carries no updated project. A collect flag held locally, such as
     * those AuctionDetail sets through setisBiddingCollect or setisLandCollect, is not changed by
     * this call and has to be set apart from it.
     */
    @POST("app/collect/do")
    Observable<BaseResponse> collect(@Body CollectRequest request);

    //-------------- 出让人对应的获取竞买人审核资料

    /**
     *
     * @param request 请求体
     * @return 返回 报名 审核 信息
     */
    @POST("portal/bid/getAuditDetail")
    Observable<EnrolmentResultInfoResponse> getAuditDetail(@Body EnrolmentInfoQueryRequest request);
}
