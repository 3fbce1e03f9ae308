/*
 * Response whose data is a bare XqMarket list, with no Data wrapper.
 */
package et.ralvanix.market.module.response;

import com.ralvanix.api.model.response.BaseResponse;

import et.ralvanix.market.module.bean.XqMarket;

import java.util.ArrayList;

public class MarketXqListResponse extends BaseResponse<ArrayList<XqMarket>> {
}
