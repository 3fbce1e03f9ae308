/*
 * Handles the user's account edits: changing the profile image and changing the password.
 * updateHead sends the new logo value and, on success, posts baseUrl+head through mLogoUpdate so
 * the screen can show the new image. updatePwd checks the two-way bound new-password fields before
 * sending an UpdatePwdRequest, and posts true through mPwdUpdate on success. Both requests call
 * hide() in onNext and onError, and unsuccessful responses go to the observer's own onError.
 */
package et.ralvanix.personal.module.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ralvanix.api.model.response.BaseResponse;
import com.ralvanix.support.model.bean.SingleLiveEvent;
import com.ralvanix.support.model.vm.BaseEmptyViewModel;

import et.ralvanix.personal.module.api.IPerService;
import et.ralvanix.personal.module.request.UpdateLogoRequest;
import et.ralvanix.personal.module.request.UpdatePwdRequest;

import io.reactivex.observers.DefaultObserver;

public class PerUserInfoVM extends BaseEmptyViewModel {

    private SingleLiveEvent<Boolean> mPwdUpdate = new SingleLiveEvent<>();

    private SingleLiveEvent<String> mLogoUpdate = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> getPwdUpdate() {
        return mPwdUpdate;
    }

    public SingleLiveEvent<String> getmLogoUpdate() {
        return mLogoUpdate;
    }

    /**
     * oldPwd, newPwd and surePwd are bound from the password form, and updatePwd reads them at the
     * moment it is called.
     */
    public ObservableField<String> oldPwd = new ObservableField<>();
    public ObservableField<String> newPwd = new ObservableField<>();
    public ObservableField<String> surePwd = new ObservableField<>();

    public PerUserInfoVM(@NonNull Application application) {
        super(application);
    }

    public void updateHead(String baseUrl,String head) {
        request(mOkHttp.createApi(IPerService.class).updateLogo(new UpdateLogoRequest(head)))
                .subscribe(new DefaultObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        hide();

                        if (baseResponse.isSuccess()) {
                            // The event carries a plain concatenation with no separator added; for
                            // example "img/" and "a.png" give "img/a.png".
                            mLogoUpdate.setValue(baseUrl+head);
                        } else {
                            onError(baseResponse.getException());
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

    //修改密码
    public void updatePwd() {
        // If either new-password field is empty, the method returns without a request or a
        // message; oldPwd is not checked here and is sent as entered.
        if (!TextUtils.isEmpty(newPwd.get()) && !TextUtils.isEmpty(surePwd.get())) {
            if (!newPwd.get().equals(surePwd.get())) {
                toast("新密码不一致");

            } else {
                // showLoading() is called only on this path, and hide() in both observer callbacks
                // pairs with it.
                showLoading();
                request(mOkHttp.createApi(IPerService.class).updatePwd(new UpdatePwdRequest(oldPwd.get(), newPwd.get())))
                        .subscribe(new DefaultObserver<BaseResponse>() {
                            @Override
                            public void onNext(BaseResponse tBaseResponse) {
                                hide();
                                if (tBaseResponse.isSuccess()) {
                                    mPwdUpdate.setValue(true);
                                    toast(tBaseResponse.getMessage());
                                } else {
                                    onError(tBaseResponse.getException());
                                    toast(tBaseResponse.getMessage());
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
    }
}
