/*
 * Settings screen built on BaseBindingActivity, with its layout, title, back icon and view model
 * supplied by the overrides below and all listeners set up in initToolbar. A switch writes its
 * state to a static field, and list rows open either a web page or PerSettingChildrenActivity. One
 * button logs out or opens login, depending on LoginHelper's state when the screen is set up. The
 * two child-page rows start the same activity and differ only in a boolean extra.
 */
package et.ralvanix.personal.view.aty;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralvanix.common.helper.LoginHelper;
import com.ralvanix.common.view.aty.LoginActivity;
import com.ralvanix.support.model.vm.BaseEmptyViewModel;
import com.ralvanix.support.view.BaseBindingActivity;

import et.ralvanix.module.PageTypeFlag;
import et.ralvanix.personal.R;
import et.ralvanix.personal.databinding.PerAtySettingBinding;
import et.ralvanix.personal.module.vm.PerSettingVM;

public class PerSettingActivity extends BaseBindingActivity implements View.OnClickListener {
    /**
     * The field is static, so the switch state belongs to the process rather than to one activity
     * instance and can be read without a reference to this screen. It starts false, and the switch
     * listener below overwrites it on every toggle.
     */
    public static boolean notifyEnabled = false;
    private LoginHelper loginHelper;

    protected PerSettingVM getSettingViewModel() {
        // ViewModelProviders scopes the instance to this activity, so repeated calls return the
        // same PerSettingVM while the activity lives.
        return ViewModelProviders.of(this).get(PerSettingVM.class);
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        super.setupToolbar(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    public int getLayoutId() {
        return R.layout.per_aty_setting;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        ((PerAtySettingBinding) binding).setActivity(this);
        loginHelper = LoginHelper.getInstance(getApplication());

        ((PerAtySettingBinding) binding).switchNotify.setOnCheckedChangeListener((group, isChecked) -> {
            notifyEnabled = isChecked;
        });

        ((PerAtySettingBinding) binding).tvLxwm.setOnClickListener(this);
        ((PerAtySettingBinding) binding).tvGywm.setOnClickListener(this);
        ((PerAtySettingBinding) binding).tvYjfk.setOnClickListener(this);
        ((PerAtySettingBinding) binding).tvCjwt.setOnClickListener(this);

        // Login state is read only once, here, so the button's label and action stay as they are
        // if the state changes while the screen is open. Logging out also closes the screen.
        if (loginHelper.isLoggedIn()) {
            ((PerAtySettingBinding) binding).btnLoginOut.setText(getString(R.string.tcdl));
            ((PerAtySettingBinding) binding).btnLoginOut.setOnClickListener(v -> {
                loginHelper.logout();
                finish();
            });
        } else {
            ((PerAtySettingBinding) binding).btnLoginOut.setText(getString(R.string.dl));
            ((PerAtySettingBinding) binding).btnLoginOut.setOnClickListener(v -> {
                startActivity(new Intent(this, LoginActivity.class));
            });
        }

    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return getSettingViewModel();
    }

    @Override
    protected int getNavigationIconRes() {
        return R.drawable.vc_back_black;
    }

    @Override
    protected int getTitleRes() {
        return R.string.per_xtsz;
    }

    @Override
    protected void findEmptyView() {
        super.findEmptyView();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvLxwm) {
            // The web page route receives the address to load in its url extra.
            ARouter.getInstance().build("/web/aty").withString("url", PageTypeFlag.getContactUs()).navigation();
        } else if (id == R.id.tvGywm) {
            Intent intent = new Intent(this, PerSettingChildrenActivity.class);
            // The extra key is this class's simple name. true makes the child screen pick its
            // per_gywm title, and false (next branch) picks per_yjfk. A missing extra is also
            // treated as true there.
            intent.putExtra(PerSettingChildrenActivity.class.getSimpleName(), true);
            startActivity(intent);
        } else if (id == R.id.tvYjfk) {
            Intent intent = new Intent(this, PerSettingChildrenActivity.class);
            intent.putExtra(PerSettingChildrenActivity.class.getSimpleName(), false);
            startActivity(intent);
        } else if (id == R.id.tvCjwt) {
        }
    }
}
