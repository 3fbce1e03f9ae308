package et.ralvanix.personal.module.request;

import com.jh.tool.EncryptTool;
import com.ralvanix.api.model.request.BaseRequest;

/**
 * Holds the password only after EncryptTool.encrypt and lowercasing. RegisterVM passes
 * sysNameValue as the system name.
 */
public class RegisteRequest extends BaseRequest {
    public static final String sysNameValue = "NCQ_SYS_PUBLIC";
    public String password;// 密码
    public String telephone;// 手机号
    public String smsCode;//短信验证码
    public String  sysName;//系统名称

    public RegisteRequest(String pwd, String tel, String sms,String sysName) {
        this.password = EncryptTool.encrypt(pwd).toLowerCase();
        this.telephone = tel;
        this.smsCode = sms;
        this.sysName = sysName;
    }
}
