/*
 * Shows one demand record, looked up by the routed xqId through MarDemandDtlVM, and lets the user
 * collect or uncollect it and dial its contact phone. initToolbar injects the route extras, binds
 * the view model and hides the phone and info sections on the "publishtype" page. It then requests
 * the detail and observes two events: the loaded detail, which is bound to the layout, and the
 * collect result, which updates the checkbox and shows a toast. Toggling collect needs a login,
 * and a later successful login reloads the detail.
 */
package et.ralvanix.market.view.aty;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.tool.DeviceTool;
import com.ralvanix.common.helper.LoginHelper;
import com.ralvanix.common.model.event.UserInfoDataUpdateEvent;
import com.ralvanix.support.model.vm.BaseEmptyViewModel;
import com.ralvanix.support.view.BaseBindingActivity;

import et.ralvanix.market.R;
import et.ralvanix.market.databinding.MarDeDtlBinding;
import et.ralvanix.market.module.vm.MarDemandDtlVM;

import org.greenrobot.eventbus.EventBus;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import et.ralvanix.module.ARouterConfig;

@Route(path = ARouterConfig.Market.MARKET_XQ_DTL)
public class MarCollectDemandDtlActivity extends BaseBindingActivity implements View.OnClickListener {
    LoginHelper loginHelper;

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        super.setupToolbar(toolbar);
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    public int getLayoutId() {
        return R.layout.mar_de_dtl;
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return obtainViewModel();
    }

    @Autowired(name = "type")
    protected String pageType;

    /**
     * Record id sent with both the detail query and the collect request.
     */
    @Autowired
    protected int xqId;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        ARouter.getInstance().inject(this);
        loginHelper = LoginHelper.getInstance(getApplication());
        ((MarDeDtlBinding) binding).setViewModel((MarDemandDtlVM) viewModel);
        // Only the exact value "publishtype" hides the phone button and the info block; a null or
        // any other type shows them.
        if (pageType != null && pageType.equals("publishtype")){
            ((MarDeDtlBinding) binding).tvPhone.setVisibility(View.GONE);
            ((MarDeDtlBinding) binding).infoLayout.setVisibility(View.GONE);
        }else {
            ((MarDeDtlBinding) binding).tvPhone.setVisibility(View.VISIBLE);
            ((MarDeDtlBinding) binding).infoLayout.setVisibility(View.VISIBLE);
        }
        ((MarDemandDtlVM) viewModel).searchDtl(xqId);
        ((MarDemandDtlVM) viewModel).getMarDemandBeanSingleLiveEvent().observe(this, marketDtl -> {
            ((MarDeDtlBinding) binding).setMarketDtl(marketDtl);
        });
        ((MarDemandDtlVM) viewModel).getBooleanSingleLiveEvent().observe(this, collect -> {
            ((MarDeDtlBinding) binding).collectCheckBox.setChecked(collect);
            toast(collect ? R.string.mar_collect_success : R.string.mar_cancel_collect_success);
            // Posts a UserInfoDataUpdateEvent after each collect result so that EventBus
            // subscribers can refresh their data.
            EventBus.getDefault().post(new UserInfoDataUpdateEvent());
        });
        ((MarDeDtlBinding) binding).collectCheckBox.setOnCheckedChangeListener((compoundButton, b) -> {
            // When logged out, no collect request is sent, so the checkbox is flipped back to its
            // previous state and loginHelper.checkLogin is asked to run reloadDetail after a
            // successful login.
            if (!loginHelper.isLoggedIn()) {
                compoundButton.setChecked(!b);
                loginHelper.checkLogin(false, this::reloadDetail);
            } else {
                ((MarDemandDtlVM) viewModel).collectXq(xqId, b);
            }
        });
        ((MarDeDtlBinding) binding).tvPhone.setOnClickListener(this);
    }

    protected MarDemandDtlVM obtainViewModel() {
        return ViewModelProviders.of(this).get(MarDemandDtlVM.class);
    }

    @Override
    protected int getNavigationIconRes() {
        return R.drawable.vc_back_black;
    }

    @Override
    protected int getTitleRes() {
        return R.string.mar_xq_dtl;
    }

    /**
     * Reissues the detail query for the same xqId; the login success callback calls it.
     */
    final void reloadDetail() {
        ((MarDemandDtlVM) viewModel).searchDtl(xqId);
    }

    @Override
    public void onClick(View v) {
        // Dials whatever text the contact phone view currently shows.
        if (v.getId() == R.id.tvPhone){
            DeviceTool.callPhone(MarCollectDemandDtlActivity.this,((MarDeDtlBinding) binding).contactPhoneView.getText().toString());
        }
    }
}
