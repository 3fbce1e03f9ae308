/*
 * Drives the registration form and the password reset form, which share one set of two-way bound
 * fields. afterTextChanged recomputes the two enable flags from which fields are filled. sendCode
 * asks the server to send an SMS code to telephone. reg and resetPwd then check the password with
 * ispwd and send their request. A successful reg or resetPwd fires booleanSingleLiveEvent, and a
 * successful sendCode fires booleanSencodeLiveEvent. For every response that arrives, the server
 * message is shown by toast, whether or not the call succeeded.
 */
package et.ralvanix.personal.module.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;

import com.ralvanix.api.model.response.BaseResponse;
import com.ralvanix.support.model.bean.SingleLiveEvent;
import com.ralvanix.support.model.vm.BaseEmptyViewModel;

import et.ralvanix.personal.module.api.IPerService;
import et.ralvanix.personal.module.request.RegisteRequest;
import et.ralvanix.personal.module.request.ResetpwdRequest;
import et.ralvanix.personal.module.request.SendCodeRequest;

import io.reactivex.observers.DefaultObserver;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterVM extends BaseEmptyViewModel {
    public ObservableField<String> telephone = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    public ObservableField<String> smsCode = new ObservableField<>();
    /**
     * regEnable and resetpassEnable start as false and change only in afterTextChanged.
     */
    public ObservableField<Boolean> regEnable = new ObservableField<>(false);
    public ObservableField<Boolean> resetpassEnable = new ObservableField<>(false);

    //重置密码
    public ObservableField<String> confirmpassword = new ObservableField<>();
    public ObservableField<String> newpassword = new ObservableField<>();

    /**
     * The Editable argument is ignored; both flags are computed from the fields, and
     * TextUtils.isEmpty treats null and "" alike. For example, with telephone, password and
     * smsCode filled but newpassword empty, regEnable is true and resetpassEnable is false.
     */
    public void afterTextChanged(Editable s) {
        regEnable.set(!TextUtils.isEmpty(this.telephone.get()) && !TextUtils.isEmpty(this.password.get()) && !TextUtils.isEmpty(this
                .smsCode.get()));
        resetpassEnable.set(!TextUtils.isEmpty(this.telephone.get()) && !TextUtils.isEmpty(this.confirmpassword.get()) && !TextUtils
                .isEmpty(this.newpassword.get()) && !TextUtils.isEmpty(this.smsCode.get()));
    }

    /**
     * Both reg and resetPwd fire this event, so an observer cannot tell from the event alone which
     * of the two succeeded.
     */
    public SingleLiveEvent<Boolean> booleanSingleLiveEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> booleanSencodeLiveEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> getBooleanSendcodeLiveEvent() {
        return this.booleanSencodeLiveEvent;
    }

    public SingleLiveEvent<Boolean> getBooleanSingleLiveEvent() {
        return this.booleanSingleLiveEvent;
    }

    public RegisterVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Accepts 6 to 16 characters drawn from letters, digits, non-word characters and underscore.
     * Each negative lookahead rejects a string made only from some two of four classes: uppercase,
     * lowercase, digit and special. At least three classes must therefore appear. For example,
     * "abc123" fails because it has only lowercase and digits, "Abc123" passes, and "Ab1" fails on
     * length.
     */
    public boolean ispwd(String pwd) {
        String regex = "^(?![a-zA-Z]+$)(?![A-Z0-9]+$)(?![A-Z\\W_]+$)(?![a-z0-9]+$)(?![a-z\\W_]+$)(?![0-9\\W_]+$)[a-zA-Z0-9\\W_]{6,16}$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(pwd);
        // Prints the result to standard output, then matches again for the return value; both
        // calls give the same result.
        System.out.println(matcher.matches() + "---");
        return matcher.matches();
    }

    //注册
    public void reg() {
        // Only the password format is checked before sending; the request constructor encrypts the
        // password, so password.get() stays plain text in the form.
        if (ispwd(password.get())) {
            request(mOkHttp.createApi(IPerService.class)
                    .registerNewUser(new RegisteRequest(password.get(), telephone.get(), smsCode.get(), RegisteRequest.sysNameValue)))
                    .subscribe(new DefaultObserver<BaseResponse>() {
                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            hide();
                            if (baseResponse.isSuccess()) {
                                booleanSingleLiveEvent.setValue(true);
                                toast(baseResponse.getMessage());
                            } else {
                                onError(baseResponse.getException());
                                toast(baseResponse.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            hide();

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            toast("输入正确格式密码");
        }

    }

    //重置密码
    public void resetPwd() {
        // The equality check comes first, so by the next branch both values are equal and the &&
        // condition reduces to a single format check of the shared value.
        if (!confirmpassword.get().equals(newpassword.get())) {
            toast("新密码不一致");
        } else if (!ispwd(confirmpassword.get()) && !ispwd(newpassword.get())) {
            toast("输入正确格式密码");
        } else {
            request(mOkHttp.createApi(IPerService.class)
                    .resetPwd(new ResetpwdRequest(confirmpassword.get(), newpassword.get(), smsCode.get(), telephone.get())))
                    .subscribe(new DefaultObserver<BaseResponse>() {
                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            hide();
                            if (baseResponse.isSuccess()) {
                                booleanSingleLiveEvent.setValue(true);
                                toast(baseResponse.getMessage());
                            } else {
                                onError(baseResponse.getException());
                                toast(baseResponse.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            hide();

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    //发送验证码
    public void sendCode(String ty) {

        // Sends an empty verification code and the platform value "0", along with the bound
        // telephone and the caller's type ty.
        request(mOkHttp.createApi(IPerService.class).getIdentifyCode(new SendCodeRequest(telephone.get(), ty,"","0")))
                .subscribe(new DefaultObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        hide();
                        if (baseResponse.isSuccess()) {
                            booleanSencodeLiveEvent.setValue(true);
                            toast(baseResponse.getMessage());

                        } else {
                            onError(baseResponse.getException());
                            toast(baseResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hide();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
