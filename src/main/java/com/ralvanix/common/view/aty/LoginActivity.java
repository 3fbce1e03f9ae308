/*
 * Hosts the login screen: the layout is bound to a LoginVM scoped to this activity, and
 * initToolbar wires the view model's login-update event and the screen's listeners. When that
 * event fires, the activity finishes and then either calls the static loginCallback, if one was
 * set, or routes to /main/index. The register and forgot-password links both route to
 * /personal/register and differ only in the isRegisterFlag extra. loginCallback is static state
 * shared with whatever code assigns it, and it is cleared in onDestroy.
 */
package com.ralvanix.common.view.aty;

import android.arch.lifecycle.ViewModelProviders;
import android.text.Html;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralvanix.common.R;
import com.ralvanix.common.databinding.AtyLoginBinding;
import com.ralvanix.common.helper.LoginHelper;
import com.ralvanix.common.model.vm.LoginVM;
import com.ralvanix.support.model.vm.BaseEmptyViewModel;
import com.ralvanix.support.view.BaseBindingActivity;

/**
 * 登录注册忘记密码界面
 */
public class LoginActivity extends BaseBindingActivity implements View.OnClickListener {


    /**
     * Static, so it is not tied to one instance. It is read only when the login-update event fires
     * and is reset to null in onDestroy, so a later login screen opened without a callback falls
     * back to the main route.
     */
    public static LoginHelper.LoginResult loginCallback;

    /**
     * ViewModelProviders.of(this) scopes the view model to this activity, so repeated calls return
     * the same LoginVM instance.
     */
    protected LoginVM getLoginViewModel() {
        return ViewModelProviders.of(this).get(LoginVM.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_login;
    }

    @Override
    protected void initToolbar() {
        // The casts below rely on binding being an AtyLoginBinding and on viewModel being the
        // LoginVM returned by createViewModel.
        super.initToolbar();

        ((AtyLoginBinding) binding).setVm((LoginVM) viewModel);
        ((LoginVM) viewModel).getLoginUpdate().observe(this, loginViewModel -> {
            // finish is called first, so the login screen is already closing when the caller's
            // success handler runs or the main screen opens.
            finish();
            if (loginCallback != null) {
                loginCallback.loginSuccess();

            } else {
                // With no callback registered, a successful login goes straight to the main index
                // route.
                ARouter.getInstance()
                        .build("/main/index")
                        .navigation();
            }
        });

        ((AtyLoginBinding) binding).passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        ((AtyLoginBinding) binding).agreementCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Checking the box shows the password as plain text, and unchecking it restores the
            // masked default set just above.
            if (isChecked) {
                ((AtyLoginBinding) binding).passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                ((AtyLoginBinding) binding).passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });


        ((AtyLoginBinding) binding).forgetPassText.setOnClickListener(this);
        ((AtyLoginBinding) binding).registerText.setOnClickListener(this);


        ((AtyLoginBinding) binding).toolbar.setNavigationOnClickListener(v -> {
            // Leaving through the toolbar only closes the screen and never calls loginCallback,
            // which onDestroy then clears.
            finish();
        });
        ((AtyLoginBinding) binding).registerText.setText(Html.fromHtml(getString(R.string.register_color)));

    }

    /**
     * 去会员注册
     */
    public void toRegister() {
        // Route to the shared register screen; isRegisterFlag true selects registration.
        ARouter.getInstance().build("/personal/register")
                .withBoolean("isRegisterFlag", true)
                .navigation();
    }

    /**
     * 忘记密码
     */
    public void toForgetPassword() {
        // Same route as registration, with isRegisterFlag false selecting the forgot-password
        // flow.
        ARouter.getInstance().build("/personal/register")
                .withBoolean("isRegisterFlag", false)
                .navigation();
    }


    @Override
    protected BaseEmptyViewModel createViewModel() {
        return getLoginViewModel();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both links share this listener and are told apart by view id; any other id does nothing.
        if (id == R.id.register) {//注册
            toRegister();
        } else if (id == R.id.forgetpass) {//忘记密码
            toForgetPassword();
        }

    }

    @Override
    protected void onDestroy() {
        // Dropping the static reference before the base teardown means the next login screen does
        // not reuse this caller's callback.
        loginCallback = null;
        super.onDestroy();

    }
}
