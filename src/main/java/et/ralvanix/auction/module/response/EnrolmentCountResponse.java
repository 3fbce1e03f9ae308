/*
 * Wraps a reply carrying one count; getAmount reads it and gives 0 when no payload arrived.
 */
package et.ralvanix.auction.module.response;

import com.ralvanix.api.model.response.BaseResponse;

public class EnrolmentCountResponse extends BaseResponse<EnrolmentCountResponse.Data> {

    public class Data{
        public int amount;
    }

    public int getAmount(){
        return getData() == null ? 0 : getData().amount;
    }
}
