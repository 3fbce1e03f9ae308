/*
 * Backs the login screen. Two-way fields hold the phone and password, and loginEnable becomes true
 * only when both are non-empty. login hands both values to LoginHelper, which turns a failure into
 * a toast and a success into a one-shot loginUpdate event.
 */
package com.ralvanix.common.model.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;

import com.ralvanix.common.helper.LoginHelper;
import com.ralvanix.support.model.bean.SingleLiveEvent;
import com.ralvanix.support.model.vm.BaseEmptyViewModel;

/**
 * <p/> 登录页面ViewModel
 */
public class LoginVM extends BaseEmptyViewModel {

    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    public ObservableField<Boolean> loginEnable = new ObservableField<>(false);

    private LoginHelper helper;

    /**
     * SingleLiveEvent delivers each success once, so an observer that re-subscribes does not see
     * it again.
     */
    private SingleLiveEvent<Void> mLoginUpdate = new SingleLiveEvent<>();

    public LoginVM(@NonNull Application application) {
        super(application);
        helper = LoginHelper.getInstance(application);
    }

    /**
     * The Editable argument is ignored, and both bound fields are read instead. A phone of "138"
     * with an empty password therefore leaves the button disabled.
     */
    public void afterTextChanged(Editable s) {
        loginEnable.set(!TextUtils.isEmpty(phone.get()) && !TextUtils.isEmpty(password.get()));
    }


    public void login() {
        helper.loginWithPassword(phone.get(), password.get(), new LoginHelper.LoginResult() {
            @Override
            public void loginFailure(Throwable e) {
                toast(e.getMessage());
            }

            @Override
            public void loginSuccess() {
                mLoginUpdate.call();
            }
        });
    }

    public SingleLiveEvent<Void> getLoginUpdate() {
        return mLoginUpdate;
    }
}
