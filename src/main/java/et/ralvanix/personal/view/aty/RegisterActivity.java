/*
 * One screen handles both account registration and password reset, chosen by the isRegisterFlag
 * value that ARouter injects. The flag decides which view group is visible, the header text, and
 * the SMS type sent with verification code requests. Button clicks call reg, resetPwd or sendCode
 * on RegisterVM, and the activity closes when the view model's boolean event emits true. A
 * checkbox toggles whether the password is shown, and the SMS button is disabled at the start of
 * each phone number edit and turned back on once the field has text.
 */
package et.ralvanix.personal.view.aty;

import android.arch.lifecycle.ViewModelProviders;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralvanix.support.model.vm.BaseEmptyViewModel;
import com.ralvanix.support.view.BaseBindingActivity;

import et.ralvanix.personal.R;
import et.ralvanix.personal.databinding.PerlAtyRegisterBinding;
import et.ralvanix.personal.module.vm.RegisterVM;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import et.ralvanix.module.ARouterConfig;

@Route(path = ARouterConfig.Personal.PERSONAL_REGISTER)
public class RegisterActivity extends BaseBindingActivity implements View.OnClickListener {
    /**
     * A boxed, static Boolean. initToolbar calls ARouter.inject before reading it.
     */
    @Autowired
    public static Boolean isRegisterFlag;
    /**
     * Holds SMS_TYPE_REG or SMS_TYPE_RESETPWD depending on the mode, and sendCode receives it on
     * every code request.
     */
    private String smsType;

    protected RegisterVM getRegisterViewModel() {
        return ViewModelProviders.of(this).get(RegisterVM.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.perl_aty_register;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        ((PerlAtyRegisterBinding) binding).setViewModel((RegisterVM) viewModel);
        ((PerlAtyRegisterBinding) binding).setActivity(this);
        // Injection has to come before the isRegisterFlag check below, which reads the injected
        // value.
        ARouter.getInstance().inject(this);
        if (isRegisterFlag) {
            ((PerlAtyRegisterBinding) binding).resetGroup.setVisibility(View.GONE);
            ((PerlAtyRegisterBinding) binding).registerGroup.setVisibility(View.VISIBLE);
            smsType = "SMS_TYPE_REG";
        } else {
            ((PerlAtyRegisterBinding) binding).resetGroup.setVisibility(View.VISIBLE);
            ((PerlAtyRegisterBinding) binding).registerGroup.setVisibility(View.GONE);
            smsType = "SMS_TYPE_RESETPWD";
        }
        ((PerlAtyRegisterBinding) binding).infoText.setText(isRegisterFlag ? getString(R.string.perl_reguser) : getString(R.string.perl_resetpass));

        ((PerlAtyRegisterBinding) binding).toolbar.setNavigationOnClickListener(v -> finish());
        ((PerlAtyRegisterBinding) binding).regButton.setOnClickListener(this);
        ((PerlAtyRegisterBinding) binding).smsTimerText.setOnClickListener(this);
        ((PerlAtyRegisterBinding) binding).resetButton.setOnClickListener(this);

        ((RegisterVM) viewModel).getBooleanSingleLiveEvent().observe(this, aBoolean -> {
            // A false emission leaves the screen open.
            if (aBoolean) {
                finish();
            }
        });

        ((RegisterVM) viewModel).getBooleanSendcodeLiveEvent().observe(this, aBoolean -> {
            if (aBoolean) {
            }
        });
        ((PerlAtyRegisterBinding) binding).passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        ((PerlAtyRegisterBinding) binding).canSeeCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                ((PerlAtyRegisterBinding) binding).passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                ((PerlAtyRegisterBinding) binding).passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());

            }
        });

        ((PerlAtyRegisterBinding) binding).telephoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                ((PerlAtyRegisterBinding) binding).smsTimerText.setEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    ((PerlAtyRegisterBinding) binding).smsTimerText.setEnabled(true);
                }
            }
        });
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return getRegisterViewModel();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each branch calls one RegisterVM action, and the code request carries the smsType chosen
        // for the current mode.
        if (id == R.id.btnRegister) {
            ((RegisterVM) viewModel).reg();
        } else if (id == R.id.btnSure) {
            ((RegisterVM) viewModel).resetPwd();
        } else if (id == R.id.tvSms) {
            ((RegisterVM) viewModel).sendCode(smsType);
        }
    }
}
