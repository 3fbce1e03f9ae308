/*
 * Request body for changing the account password from the old one to a new one;
 * PerUserInfoVM.updatePwd builds it from its bound fields.
 */
package et.ralvanix.personal.module.request;

import com.jh.tool.EncryptTool;
import com.ralvanix.api.model.request.BaseRequest;

public class UpdatePwdRequest extends BaseRequest {
    public String oldPassword;// 旧密码
    public String newPassword;// 新密码

    /**
     * Holds both passwords only after EncryptTool.encrypt and lowercasing.
     */
    public UpdatePwdRequest(String oldpass, String newpass) {
        this.oldPassword = EncryptTool.encrypt(oldpass).toLowerCase();
        this.newPassword = EncryptTool.encrypt(newpass).toLowerCase();
    }
}
