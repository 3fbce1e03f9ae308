/*
 * Shows a paged, pull-to-refresh list of zb records in a MarZbAdapter, backed by
 * MarCollectDemandVM. initToolbar injects the routed "type", builds the adapter, requests the
 * first page and observes the view model's zb event. Each event replaces or extends the adapter's
 * data and toggles load-more. Refresh and load-more gestures both call searchZbAll with the same
 * type, differing only in the refresh flag.
 */
package et.ralvanix.market.view.aty;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v7.widget.Toolbar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralvanix.support.model.vm.BaseEmptyViewModel;
import com.ralvanix.support.view.BaseRefreshBindingActivity;

import et.ralvanix.market.R;
import et.ralvanix.market.databinding.MarCollectDBinding;
import et.ralvanix.market.module.vm.MarCollectDemandVM;
import et.ralvanix.market.view.adapter.MarZbAdapter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import et.ralvanix.module.ARouterConfig;

@Route(path = ARouterConfig.Market.MARKET_ZB_LIST)
public class MarZbListActivity extends BaseRefreshBindingActivity {

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        super.setupToolbar(toolbar);
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    private MarZbAdapter adapter;

    /**
     * Injected from the "type" extra and set to "zbtype" in initToolbar when absent.
     */
    @Autowired(name = "type")
    protected String zbType;

    @Override
    public int getLayoutId() {
        return R.layout.mar_collect_d;
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return obtainViewModel();
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // Runs before zbType is read, so the routed value is the one used.
        ARouter.getInstance().inject(this);
        ((MarCollectDBinding) binding).setViewModel((MarCollectDemandVM) viewModel);
        if (zbType == null) zbType = "zbtype";
        adapter = new MarZbAdapter(zbType);
        ((MarCollectDBinding) binding).listBinding.rootLayout.setAdapter(adapter);
        // Needs the adapter created above, since onRefresh reads adapter.hasData().
        onRefresh();
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Stays off until a response's hasMore() turns it on.
        refreshLayout.setLoadMoreEnabled(false);
        ((MarCollectDemandVM) viewModel).getZbsingleLiveEvent().observe(this, jsonTemplate -> {
            // isRefresh true replaces the list; false appends the page.
            if (jsonTemplate.isRefresh) adapter.setData(jsonTemplate.list);
            else adapter.appendData(jsonTemplate.list);
            refreshLayout.setLoadMoreEnabled(jsonTemplate.hasMore());
        });
    }

    @Override
    protected int getNavigationIconRes() {
        return R.drawable.vc_back_black;
    }

    @Override
    protected int getTitleRes() {
        return R.string.mar_zb;
    }

    @Override
    public void onRefresh() {
        ((MarCollectDemandVM) viewModel).searchZbAll(true, adapter.hasData(), zbType);
    }

    protected MarCollectDemandVM obtainViewModel() {
        return ViewModelProviders.of(this).get(MarCollectDemandVM.class);
    }

    /**
     * Base handler first, then the next page with the refresh flag false.
     */
    @Override
    public void onLoadMore() {
        super.onLoadMore();
        ((MarCollectDemandVM) viewModel).searchZbAll(false, adapter.hasData(), zbType);
    }
}
