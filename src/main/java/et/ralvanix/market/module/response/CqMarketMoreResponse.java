package et.ralvanix.market.module.response;

import com.ralvanix.api.model.response.BaseResponse;

import et.ralvanix.market.module.bean.CqMarketMore;

/**
 * <p> 二级地块详情</>
 **/

public class CqMarketMoreResponse extends BaseResponse<CqMarketMore> {



}
