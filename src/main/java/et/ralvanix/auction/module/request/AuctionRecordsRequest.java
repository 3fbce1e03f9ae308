/*
 * Page request for the bidding records of one land parcel: the page number goes to
 * BasePageRequest, and the land identifier is kept here.
 */
package et.ralvanix.auction.module.request;

import com.ralvanix.api.model.request.BasePageRequest;

public class AuctionRecordsRequest extends BasePageRequest {

    public long landId;




    public AuctionRecordsRequest(int currentPage, long landId) {
        super(currentPage);
        this.landId = landId;
    }
}
