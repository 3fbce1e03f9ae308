/*
 * Response carrying one XqMarketDtl, which searchDtl publishes unchanged.
 */
package et.ralvanix.market.module.response;

import com.ralvanix.api.model.response.BaseResponse;

import et.ralvanix.market.module.bean.XqMarketDtl;

public class MarXqResponse extends BaseResponse<XqMarketDtl> {
}
