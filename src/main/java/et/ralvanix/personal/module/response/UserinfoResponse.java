/*
 * Response whose payload is a UserinfoBean; queryPerinfo returns it to MineVM.
 */
package et.ralvanix.personal.module.response;

import com.ralvanix.api.model.response.BaseResponse;

import et.ralvanix.personal.module.bean.UserinfoBean;

public class UserinfoResponse extends BaseResponse<UserinfoBean> {
}
