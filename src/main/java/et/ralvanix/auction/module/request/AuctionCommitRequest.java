/*
 * Carries a single bid: the offered price as an exact BigDecimal and the land identifier, both set
 * by the constructor and left public.
 */
package et.ralvanix.auction.module.request;

import com.ralvanix.api.model.request.BaseRequest;

import java.math.BigDecimal;

/**
 * 出价
 */

public class AuctionCommitRequest extends BaseRequest {

    public BigDecimal biddingPrice ;  // 出价
    public long landId ;              //  地块标识

    public AuctionCommitRequest(BigDecimal biddingPrice, long landId) {
        this.biddingPrice = biddingPrice;
        this.landId = landId;
    }
}
