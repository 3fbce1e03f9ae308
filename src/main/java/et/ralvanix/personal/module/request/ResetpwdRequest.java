/*
 * Request body for resetting a password by phone number and SMS code; RegisterVM.resetPwd builds
 * it.
 */
package et.ralvanix.personal.module.request;

import com.jh.tool.EncryptTool;
import com.ralvanix.api.model.request.BaseRequest;

public class ResetpwdRequest extends BaseRequest {
    public String confirmPwd;// 确认密码
    public String newPassword;// 新密码
    public String smsCode;//短信验证码
    public String telephone;// 手机号

    /**
     * Both passwords go through EncryptTool.encrypt and are lowercased here, so callers hand in
     * plain text.
     */
    public ResetpwdRequest(String conf, String new1, String sms,String tel) {
        this.confirmPwd = EncryptTool.encrypt(conf).toLowerCase();
        this.newPassword = EncryptTool.encrypt(new1).toLowerCase();
        this.smsCode = sms;
        this.telephone=tel;
    }
}
