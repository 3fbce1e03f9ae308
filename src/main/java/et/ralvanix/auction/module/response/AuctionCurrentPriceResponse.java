/*
 * Carries a server reply whose payload holds the top bid, the current valid price and the
 * remaining time as text.
 */
package et.ralvanix.auction.module.response;

import com.ralvanix.api.model.response.BaseResponse;

import java.math.BigDecimal;

public class AuctionCurrentPriceResponse extends BaseResponse<AuctionCurrentPriceResponse.Data> {

    public class Data{
        public BigDecimal currentTopPrice;
        public BigDecimal currentValidPrice;
        public String remainTime;
    }
}
