/*
 * Profile screen that shows the user's phone number and avatar, with rows to change the password
 * or pick a new avatar. A chosen image is passed to PerUserInfoVM.updateHead. When the view
 * model's logo LiveData emits a new address, the screen reloads the avatar, stores the address on
 * LoginHelper's cached UserInfo and posts a UserInfoUpdateEvent on the default EventBus.
 */
package et.ralvanix.personal.view.aty;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.RequestOptions;
import com.ralvanix.common.helper.LoginHelper;
import com.ralvanix.common.model.bean.UserInfo;
import com.ralvanix.common.model.event.UserInfoUpdateEvent;
import com.ralvanix.support.glide.GlideApp;
import com.ralvanix.support.model.vm.BaseEmptyViewModel;
import com.ralvanix.support.view.BaseImageChooseActivity;

import et.ralvanix.personal.R;
import et.ralvanix.personal.databinding.PerUserInfoBinding;
import et.ralvanix.personal.module.vm.PerUserInfoVM;

import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.facade.annotation.Route;
import et.ralvanix.module.ARouterConfig;

@Route(path = ARouterConfig.Personal.PERSONAL_USERINFO)
public class PerUserInfoActivity extends BaseImageChooseActivity implements View.OnClickListener {

    /**
     * Package-private and set in initToolbar. The logo observer reads it when it fires.
     */
    LoginHelper loginHelper;

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        super.setupToolbar(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    public int getLayoutId() {
        return R.layout.per_user_info;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        ((PerUserInfoBinding) binding).tvUpdatePwd.setOnClickListener(this);
        ((PerUserInfoBinding) binding).tvXgtx.setOnClickListener(this);
        loginHelper = LoginHelper.getInstance(getApplication());
        UserInfo bean = LoginHelper.getInstance(getApplication()).getUserInfo();

        // This branch relies on a logged-in state having a stored UserInfo, because bean is used
        // directly here.
        if (loginHelper.isLoggedIn()) {
            ((PerUserInfoBinding) binding).tvphoneNumber.setText(bean.getTelephone());
        }

        // With no UserInfo the load gets no usable address, so the user sees the perl_def_tx image
        // set for placeholder and error.
        GlideApp.with(this).load(bean == null ? "" : bean.getLogo())
                .placeholder(R.mipmap.perl_def_tx)
                .error(R.mipmap.perl_def_tx)
                .apply(new RequestOptions().fitCenter().lock())
                .into(((PerUserInfoBinding) binding).ivTx);

        ((PerUserInfoVM) viewModel).getmLogoUpdate().observe(this, s -> {
            GlideApp.with(this).load(s).into(((PerUserInfoBinding) binding).ivTx);
            // The cached UserInfo is changed in place before the event is posted, so subscribers
            // that read it from LoginHelper see the new logo.
            loginHelper.getUserInfo().setLogo(s);
            EventBus.getDefault().post(new UserInfoUpdateEvent());
        });
    }

    protected PerUserInfoVM getUserInfoViewModel() {
        return ViewModelProviders.of(this).get(PerUserInfoVM.class);
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return getUserInfoViewModel();
    }

    @Override
    protected int getNavigationIconRes() {
        return R.drawable.vc_back_black;
    }

    @Override
    protected int getTitleRes() {
        return R.string.per_grxx;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvUpdatePwd) {
            // Navigates using the literal route path string.
            ARouter.getInstance().build("/personal/updatepwd").navigation();
        } else if (id == R.id.tvXgtx) {
            chooseImage(result -> {
                // Results that are null or have no urls are ignored. Only the first url is sent to
                // updateHead, together with the result's base value.
                if (result != null && result.getUrls() != null && result.getUrls().size() > 0) {
                    ((PerUserInfoVM) viewModel).updateHead(result.getBase(), result.getUrls().get(0).getUrl());
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
