/*
 * Request body that holds the new logo value sent by PerUserInfoVM.updateHead.
 */
package et.ralvanix.personal.module.request;

import com.ralvanix.api.model.request.BaseRequest;

public class UpdateLogoRequest extends BaseRequest {
    public String userLogo;

    public UpdateLogoRequest(String log) {
        this.userLogo = log;
    }
}
