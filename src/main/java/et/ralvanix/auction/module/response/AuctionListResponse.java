/*
 * Wraps a paged server reply whose page object holds the list of auction entries on top of the
 * paging fields it inherits.
 */
package et.ralvanix.auction.module.response;

import com.ralvanix.api.model.response.BasePageResponse;
import com.ralvanix.api.model.response.PageInfo;

import et.ralvanix.module.bean.AuctionInfo;

import java.util.ArrayList;

public class AuctionListResponse extends BasePageResponse<AuctionListResponse.AuctionPage> {

    public class AuctionPage extends PageInfo{
        public ArrayList<AuctionInfo> list;
    }
}
