/*
 * Lists auction items for one list type, read from the "TYPE" extra. Types 1 and 2 use
 * EnrolledProjectAdapter and every other type uses PropertyAdapter. initToolbar sets up
 * pull-to-refresh, builds the adapter and observes PropertyVM's list, enrolled-list and delete
 * events, then starts the first load. onRefresh and onLoadMore both call auctionList, differing
 * only in the refresh flag. Each list event replaces the data on a refresh and appends it
 * otherwise, then turns load-more on or off according to hasMore.
 */
package et.ralvanix.auction.view.aty;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.tool.BarTool;
import com.ralvanix.support.adapter.BaseAdapter;
import com.ralvanix.support.model.vm.BaseEmptyViewModel;
import com.ralvanix.support.view.BaseRefreshBindingActivity;

import et.ralvanix.auction.R;
import et.ralvanix.auction.databinding.SimpleListTemplateBinding;
import et.ralvanix.auction.module.vm.PropertyVM;
import et.ralvanix.auction.view.adapter.EnrolledProjectAdapter;
import et.ralvanix.auction.view.adapter.PropertyAdapter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import et.ralvanix.module.ARouterConfig;

@Route(path = ARouterConfig.Auction.ACUTION_LIST)
public class AuctionListAty extends BaseRefreshBindingActivity {

    private BaseAdapter adapter;

    @Autowired(name = "TYPE")
    protected int listType = 2;

    /**
     * Example: type 5 gives PropertyAdapter(5), whose rows use the swipe-to-delete property
     * layout.
     */
    private BaseAdapter createAdapter(int listType) {
        if (listType == 2 || listType == 1) {
            return new EnrolledProjectAdapter((PropertyVM) viewModel);
        } else {
            return new PropertyAdapter(listType, (PropertyVM) viewModel);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.simple_list_template;
    }


    @Override
    protected void initToolbar() {
        super.initToolbar();
        BarTool.initStatusBar(this);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Load-more stays off until a list event reports more data through hasMore.
        refreshLayout.setLoadMoreEnabled(false);
        ((SimpleListTemplateBinding) binding).recyclerWhiteEmpty.recyclerView.setAdapter(adapter = createAdapter(listType));
        ((SimpleListTemplateBinding) binding).setVm((PropertyVM) viewModel);
        ((PropertyVM) viewModel).getAuctionEvent().observe(this, template -> {
            if (template.isRefresh) {
                adapter.setData(template.list);
            } else {
                adapter.appendData(template.list);
            }
            refreshLayout.setLoadMoreEnabled(template.hasMore());
        });
        ((PropertyVM) viewModel).getAuctionEnrolledEvent().observe(this, template -> {
            if (template.isRefresh) {
                adapter.setData(template.list);
            } else {
                adapter.appendData(template.list);
            }
            refreshLayout.setLoadMoreEnabled(template.hasMore());
        });
        ((PropertyVM) viewModel).getDeleteEvent().observe(this, integer -> {
            // Only types 5 and 6 use the delete layouts, and for those types createAdapter built a
            // PropertyAdapter, so the cast below holds.
            if (listType == 5 || listType == 6) {
                ((PropertyAdapter) adapter).removeItem(integer);
            }
        });
        // Runs last because onRefresh calls adapter.hasData(), and the adapter is assigned only a
        // few lines above.
        onRefresh();
    }

    protected PropertyVM obtainViewModel() {
        return ViewModelProviders.of(this).get(PropertyVM.class);
    }

    /**
     * Passes true as the refresh flag; onLoadMore makes the same call with false.
     */
    @Override
    public void onRefresh() {
        ((PropertyVM) viewModel).auctionList(true, adapter.hasData(), listType);
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return obtainViewModel();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        ((PropertyVM) viewModel).auctionList(false, adapter.hasData(), listType);
    }

    @Override
    protected int getNavigationIconRes() {
        return R.mipmap.auction_back;
    }

    @Override
    protected int getTitleRes() {
        // A type with no case below, such as 0, keeps the auction_mine_auction default.
        int title = R.string.auction_mine_auction;
        switch (listType) {
            case 2:
                title = R.string.auction_mine_auction;
                break;
            case 1:
                title = R.string.auction_mine_enrolment;
                break;
            case 3:
                title = R.string.auction_mine_publish_auction_info;
                break;
            case 4:
                title = R.string.auction_mine_publish_auction;
                break;
            case 6:
                title = R.string.auction_collect_auction;
                break;
            case 5:
                title = R.string.auction_collect_auction_info;
                break;
        }
        return title;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that listType already holds the passed type when
        // the base-class setup runs.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }
}
