/*
 * Password change screen, registered with ARouter under PERSONAL_UPDATEPWD and bound to a
 * PerUserInfoVM that holds the form data. The confirm button calls updatePwd, and any emission
 * from getPwdUpdate finishes the activity, so the screen closes once the view model reports the
 * change.
 */
package et.ralvanix.personal.view.aty;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v7.widget.Toolbar;

import com.ralvanix.support.model.vm.BaseEmptyViewModel;
import com.ralvanix.support.view.BaseBindingActivity;

import et.ralvanix.personal.R;
import et.ralvanix.personal.databinding.PerUpdatePwdBinding;
import et.ralvanix.personal.module.vm.PerUserInfoVM;
import com.alibaba.android.arouter.facade.annotation.Route;
import et.ralvanix.module.ARouterConfig;

@Route(path = ARouterConfig.Personal.PERSONAL_UPDATEPWD)
public class PerUpdatePwdActivity extends BaseBindingActivity {

    protected PerUserInfoVM getUpdatePwdViewModel() {
        // The view model is scoped to this activity, so this screen's PerUserInfoVM is separate
        // from the one PerUserInfoActivity gets.
        return ViewModelProviders.of(this).get(PerUserInfoVM.class);
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        super.setupToolbar(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    public int getLayoutId() {
        return R.layout.per_update_pwd;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        ((PerUpdatePwdBinding) binding).setViewModel((PerUserInfoVM) viewModel);
        ((PerUpdatePwdBinding) binding).btnSure.setOnClickListener(v -> ((PerUserInfoVM) viewModel).updatePwd());
        ((PerUserInfoVM) viewModel).getPwdUpdate().observe(this, o -> finish());

    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return getUpdatePwdViewModel();
    }

    @Override
    protected int getNavigationIconRes() {
        return R.drawable.vc_back_black;
    }

    @Override
    protected int getTitleRes() {
        return R.string.per_xgmm;
    }

}
