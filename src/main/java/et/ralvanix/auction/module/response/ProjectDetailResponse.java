/*
 * Wraps a reply whose payload is a single auction detail object.
 */
package et.ralvanix.auction.module.response;

import com.ralvanix.api.model.response.BaseResponse;

import et.ralvanix.auction.module.bean.AuctionDetail;

public class ProjectDetailResponse extends BaseResponse<AuctionDetail> {
}
