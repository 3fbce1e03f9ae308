/*
 * Response whose data is one MarProjectInfo, read by searchProjectInfo.
 */
package et.ralvanix.market.module.response;

import com.ralvanix.api.model.response.BaseResponse;

import et.ralvanix.market.module.bean.MarProjectInfo;

public class MarProjectResponse extends BaseResponse<MarProjectInfo> {
}
