/*
 * Shows a paged, pull-to-refresh list of demand records in a MarDemanAdapter, either collected or
 * published ones depending on the routed "type". initToolbar injects the extra, picks the title,
 * builds the adapter around the shared MarCollectDemandVM and loads the first page. It observes
 * two events: list pages, which replace or extend the adapter's data, and deletions, whose integer
 * id is removed from the adapter. Refresh and load-more both call searchAll with the list type.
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
import et.ralvanix.market.view.adapter.MarDemanAdapter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import et.ralvanix.module.ARouterConfig;

@Route(path = ARouterConfig.Market.MARKET_COLLECT_XQ)
public class MarCollectDemandListActivity extends BaseRefreshBindingActivity {

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        super.setupToolbar(toolbar);
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    private MarDemanAdapter adapter;

    /**
     * Set to "collecttype" in initToolbar when not routed; passed to the adapter and to every
     * searchAll call.
     */
    @Autowired(name = "type")
    protected String listType;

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
        ARouter.getInstance().inject(this);
        ((MarCollectDBinding) binding).setViewModel((MarCollectDemandVM) viewModel);
        if (listType == null) listType = "collecttype";
        // "collecttype" gets the collected-demand title and any other value gets mar_fb_xq,
        // replacing the title from getTitleRes.
        setToolbarTitle(listType.equals("collecttype") ? R.string.mar_collect_xq : R.string.mar_fb_xq);
        // The adapter is handed the same view model instance and must exist before onRefresh reads
        // hasData().
        adapter = new MarDemanAdapter(listType, (MarCollectDemandVM) viewModel);
        ((MarCollectDBinding) binding).listBinding.rootLayout.setAdapter(adapter);
        onRefresh();
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Load-more stays off until a page reports hasMore().
        refreshLayout.setLoadMoreEnabled(false);
        ((MarCollectDemandVM) viewModel).getListSingleLiveEvent().observe(this, jsonTemplate -> {
            // isRefresh true replaces the list; false appends the next page.
            if (jsonTemplate.isRefresh) adapter.setData(jsonTemplate.list);
            else adapter.appendData(jsonTemplate.list);
            refreshLayout.setLoadMoreEnabled(jsonTemplate.hasMore());
        });
        ((MarCollectDemandVM) viewModel).getDeleteSingleLiveEvent().observe(this, integer ->
                adapter.deleteById(integer));
    }

    @Override
    protected int getNavigationIconRes() {
        return R.drawable.vc_back_black;
    }

    @Override
    protected int getTitleRes() {
        return R.string.mar_collect_xq;
    }

    @Override
    public void onRefresh() {
        ((MarCollectDemandVM) viewModel).searchAll(true, adapter.hasData(), listType);
    }

    protected MarCollectDemandVM obtainViewModel() {
        return ViewModelProviders.of(this).get(MarCollectDemandVM.class);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        ((MarCollectDemandVM) viewModel).searchAll(false, adapter.hasData(), listType);
    }
}
