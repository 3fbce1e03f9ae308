/*
 * Response whose data is the CqMarket list itself, with no wrapper object around it.
 */
package et.ralvanix.market.module.response;

import com.ralvanix.api.model.response.BaseResponse;

import et.ralvanix.market.module.bean.CqMarket;

import java.util.ArrayList;

public class MarketListResponse extends BaseResponse<ArrayList<CqMarket>> {
}
