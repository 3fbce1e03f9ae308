/*
 * Request body carrying a phone number, a type, a verification code and a platform value.
 * RegisterVM.sendCode sends it with an empty code and platform "0", and IPerService.updateUserinfo
 * also takes it.
 */
package et.ralvanix.personal.module.request;

import com.ralvanix.api.model.request.BaseRequest;

public class SendCodeRequest extends BaseRequest {
    public String phone;
    public String type;
    public String verCode;//验证码
    public String plantForm;

    public SendCodeRequest(String phone, String type, String verCode,String plant) {
        this.phone = phone;
        this.type = type;
        this.verCode = verCode;
        this.plantForm=plant;
    }
}
