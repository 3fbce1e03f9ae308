/*
 * Builds the personal home screen registered at the personal-home route. It binds a MineVM to the
 * layout, fills a horizontal row of top icons from the view model's LiveData, and switches the
 * header between logged-in and logged-out states. onViewReady wires all of this in one pass, and
 * the click handlers and updateLoginView depend on the fields it sets. EventBus login and
 * user-info events re-render the header and re-query the icons. The fragment registers with the
 * bus in onViewReady and unregisters in onDestroy.
 */
package et.ralvanix.personal.view.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.RequestOptions;
import com.ralvanix.common.helper.LoginHelper;
import com.ralvanix.common.model.bean.UserInfo;
import com.ralvanix.common.model.event.LoginStatusChangedEvent;
import com.ralvanix.common.model.event.UserInfoDataUpdateEvent;
import com.ralvanix.common.model.event.UserInfoUpdateEvent;
import com.ralvanix.common.view.aty.LoginActivity;
import com.ralvanix.support.glide.GlideApp;
import com.ralvanix.support.model.vm.BaseEmptyViewModel;
import com.ralvanix.support.view.BaseBindingFragment;

import et.ralvanix.personal.R;
import et.ralvanix.personal.databinding.PerlFrgMineBinding;
import et.ralvanix.personal.module.vm.MineVM;
import et.ralvanix.personal.view.adapter.MineTopAdapter;
import et.ralvanix.personal.view.aty.PerSettingActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.facade.annotation.Route;
import et.ralvanix.module.ARouterConfig;

/**
 * 我的
 */
@Route(path = ARouterConfig.Personal.PERSONAL_HOME)
public class MineFragment extends BaseBindingFragment {

    /**
     * Assigned in onViewReady, and read by updateLoginView and by the list click handlers.
     */
    private LoginHelper loginHelper;
    /**
     * Created in onViewReady and given the full icon list each time the LiveData emits.
     */
    private MineTopAdapter topAdapter;

    /**
     * Delegates to createMineVM so the base class holds a MineVM, which every cast of viewModel to
     * MineVM in this class relies on.
     */
    @Override
    protected BaseEmptyViewModel createViewModel() {
        return createMineVM();
    }

    /**
     * Scoped to this fragment, so repeated calls within the same scope return the same MineVM
     * instance.
     */
    protected MineVM createMineVM() {
        return ViewModelProviders.of(this).get(MineVM.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.perl_frg_mine;
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();

        ((PerlFrgMineBinding) binding).setViewModel((MineVM) this.viewModel);
        //注册事件
        EventBus.getDefault().register(this);
        //初始化登陆信息
        loginHelper = LoginHelper.getInstance(getActivity().getApplication());
        //init data list
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Horizontal orientation lays the top icons out as one scrolling row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ((PerlFrgMineBinding) binding).recyclerView.setLayoutManager(layoutManager);
        ((PerlFrgMineBinding) binding).recyclerView.setAdapter(topAdapter = new MineTopAdapter());

        //查询顶部图标
        ((MineVM) viewModel).searchTopIcon();
        ((MineVM) viewModel).getMutableLiveData().observe(this, icons -> {
            // The observer is bound to this fragment's lifecycle, and each emission replaces the
            // adapter's data. This includes the results of searchTopIcon calls made from the event
            // handlers.
            topAdapter.setData(icons);
        });

        // Renders the header once for the current login state, and later changes arrive through
        // the EventBus handlers.
        updateLoginView();

        ((PerlFrgMineBinding) binding).bmText.setOnClickListener(this::onAuctionListType1Click);
        ((PerlFrgMineBinding) binding).jjText.setOnClickListener(this::onAuctionListType2Click);
        ((PerlFrgMineBinding) binding).zbText.setOnClickListener(this::onZbListClick);
        ((PerlFrgMineBinding) binding).bjText.setOnClickListener(this::onBjListClick);
        ((PerlFrgMineBinding) binding).szText.setOnClickListener(this::onSettingClick);
        ((PerlFrgMineBinding) binding).loginText.setOnClickListener(this::goToLogin);
        ((PerlFrgMineBinding) binding).nameText.setOnClickListener(v -> ARouter.getInstance().build("/personal/userinfo").navigation());
    }

    /**
     * Rewrites every header view on each call, so it can be re-run on any event. Logged in shows
     * the name, the perl_bj label opening the user-info route, and the user's logo. Logged out
     * hides the name, shows the login link, gives the label a no-op listener and shows the default
     * avatar.
     */
    private void updateLoginView() {
        if (loginHelper.isLoggedIn()) {
            //登陆后用户信息
            ((PerlFrgMineBinding) binding).nameText.setVisibility(View.VISIBLE);
            ((PerlFrgMineBinding) binding).loginText.setVisibility(View.GONE);
            ((PerlFrgMineBinding) binding).userInfoText.setText(getString(R.string.perl_bj));
            ((PerlFrgMineBinding) binding).userInfoText.setOnClickListener(v -> ARouter.getInstance().build("/personal/userinfo").navigation());
            // The name and logo are taken from the user info stored in the login helper.
            UserInfo userInfo = loginHelper.getUserInfo();
            ((PerlFrgMineBinding) binding).nameText.setText(userInfo.getUserName());

            // If the logo fails to load, perl_def_tx is shown, the same image used as the
            // placeholder.
            GlideApp.with(this)
                    .load(userInfo.getLogo())
                    .placeholder(R.mipmap.perl_def_tx)
                    .error(R.mipmap.perl_def_tx)
                    .apply(new RequestOptions().fitCenter().lock())
                    .into(((PerlFrgMineBinding) binding).txImage);

        } else {
            //未登陆
            ((PerlFrgMineBinding) binding).nameText.setVisibility(View.INVISIBLE);
            ((PerlFrgMineBinding) binding).loginText.setVisibility(View.VISIBLE);
            ((PerlFrgMineBinding) binding).userInfoText.setText(getString(R.string.perl_ck));
            ((PerlFrgMineBinding) binding).userInfoText.setOnClickListener(v -> {
            });

            // Loading into txImage again replaces any previously shown avatar, and perl_def_tx is
            // set as both placeholder and error image.
            GlideApp.with(this)
                    .load("")
                    .placeholder(R.mipmap.perl_def_tx)
                    .error(R.mipmap.perl_def_tx)
                    .apply(new RequestOptions().fitCenter().lock())
                    .into(((PerlFrgMineBinding) binding).txImage);
        }

    }


    /**
     * 跳转拍卖列表（TYPE为1）
     *
     * @param view
     */
    public void onAuctionListType1Click(View view) {
        if (loginHelper.isLoggedIn()) {
            // TYPE 1 and TYPE 2 open the same auction-list route, and only this int extra differs.
            ARouter.getInstance().build("/auction/list").withInt("TYPE", 1).navigation();
        } else {
            goToLogin(view);
        }
    }

    /**
     * 跳转拍卖列表（TYPE为2）
     *
     * @param view
     */
    public void onAuctionListType2Click(View view) {
        // The same login gate as the TYPE 1 button applies, so logged-out users are sent to the
        // login screen instead.
        if (loginHelper.isLoggedIn()) {
            ARouter.getInstance().build("/auction/list").withInt("TYPE", 2).navigation();
        } else {
            goToLogin(view);
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in onViewReady, so the default bus stops delivering events
        // to this fragment.
        super.onDestroy();
        //取消事件注册
        EventBus.getDefault().unregister(this);
    }

    /**
     * 跳转zb列表
     *
     * @param view
     */
    public void onZbListClick(View view) {
        if (loginHelper.isLoggedIn()) {
            // Uses a lowercase "type" key with a string value, unlike the int "TYPE" extra sent to
            // the auction list.
            ARouter.getInstance().build("/market/zb_list").withString("type", "zbtype").navigation();
        } else {
            goToLogin(view);
        }
    }

    /**
     * 跳转bj列表
     *
     * @param view
     */
    public void onBjListClick(View view) {
        if (loginHelper.isLoggedIn()) {
            // Like the zb list, this passes a string "type" extra and is only reachable when
            // logged in.
            ARouter.getInstance().build("/market/bj_list").withString("type", "bjtype").navigation();
        } else {
            goToLogin(view);
        }

    }

    /**
     * 系统设置
     *
     * @param view
     */
    public void onSettingClick(View view) {
        // Settings opens without a login check, unlike the list buttons.
        Intent intent = new Intent(getContext(), PerSettingActivity.class);
        getContext().startActivity(intent);
    }

    /**
     * 访问登陆
     *
     * @param view
     */
    public void goToLogin(View view) {
        // Serves both as the login link's listener and as the logged-out fallback for the list
        // buttons. It only opens LoginActivity and does not continue to the requested list
        // afterwards.
        Intent intent = new Intent(getContext(), LoginActivity.class);
        getContext().startActivity(intent);
    }

    /**
     * 登陆状态发生改变
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLoginStatusChangedEvent(LoginStatusChangedEvent event) {
        // Refreshes the header for the new login state and re-queries the icons. The results reach
        // the adapter through the observer set up in onViewReady.
        updateLoginView();

        ((MineVM) viewModel).searchTopIcon();
    }

    /**
     * 用户信息修改
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleUserInfoChangedEvent(UserInfoUpdateEvent event) {
        //用户信息发生改变
        updateLoginView();

        ((MineVM) viewModel).searchTopIcon();
    }

    /**
     * 用户信息数据修改
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleUserInfoDataChangedEvent(UserInfoDataUpdateEvent event) {
        //用户信息数据发生改变
        ((MineVM) viewModel).searchTopIcon();
    }
}
