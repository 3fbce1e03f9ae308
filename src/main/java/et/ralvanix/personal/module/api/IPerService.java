/*
 * Declares the Retrofit endpoints for the personal module. Each method POSTs a request object as
 * the body, or nothing in the case of queryPerinfo, and returns an RxJava Observable. The view
 * models pass that Observable through request(...) and subscribe to it. The view models shown call
 * queryPerinfo and userInfoDtl for the profile screen, updateLogo and updatePwd for account edits,
 * submitFbData for feedback, and registerNewUser, resetPwd and getIdentifyCode for registration.
 */
package et.ralvanix.personal.module.api;

import com.ralvanix.api.model.response.BaseResponse;

import et.ralvanix.personal.module.request.FbRequest;
import et.ralvanix.personal.module.request.RegisteRequest;
import et.ralvanix.personal.module.request.ResetpwdRequest;
import et.ralvanix.personal.module.request.SendCodeRequest;
import et.ralvanix.personal.module.request.UpdateLogoRequest;
import et.ralvanix.personal.module.request.UpdatePwdRequest;
import et.ralvanix.personal.module.request.UserInfoRequest;
import et.ralvanix.personal.module.response.UserInfoDtlResponse;
import et.ralvanix.personal.module.response.UserinfoResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface IPerService {
    @POST("user/grzx/userinfo")
    Observable<UserinfoResponse> queryPerinfo();

    @POST("user/grzx/update")
    Observable<BaseResponse> updateUserinfo(@Body SendCodeRequest request);

    @POST("app/user/updateUserLogo")
    Observable<BaseResponse> updateLogo(@Body UpdateLogoRequest request);

    @POST("app/user/updatePassWord")
    Observable<BaseResponse> updatePwd(@Body UpdatePwdRequest request);

    /**
     * The leading slash makes Retrofit resolve this path against the host root, instead of
     * appending it to the path of the base URL.
     */
    @POST("/app/user/addOpinion")
    Observable<BaseResponse> submitFbData(@Body FbRequest request);

    @POST("app/user/findUserInfo")
    Observable<UserInfoDtlResponse> userInfoDtl(@Body UserInfoRequest request);

    @POST("trade/user/userReg")
    Observable<BaseResponse> registerNewUser(@Body RegisteRequest request);

    @POST("trade/user/resetPwd")
    Observable<BaseResponse> resetPwd(@Body ResetpwdRequest request);

    @POST("trade/user/sms/c")
    Observable<BaseResponse> getIdentifyCode(@Body SendCodeRequest request);
}
