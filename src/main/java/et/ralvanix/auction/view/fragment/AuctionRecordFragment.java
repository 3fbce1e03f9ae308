/*
 * Shows one project's bid records in one of two layouts chosen by showModel, each built from its
 * own ViewStub when the view is ready. createViewModel copies the arguments into the view model.
 * onViewReady inflates the stub for the mode, observes record pages and loads the first page.
 * Every UpdateAuctionRecordEvent reloads from page one. In mode 1 the list or an empty row is
 * swapped in after each result. Any other mode pages through a vertical list whose load-more
 * follows whether more remain.
 */
package et.ralvanix.auction.view.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.databinding.ViewStubProxy;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralvanix.support.view.BaseRefreshBindingFragment;

import et.ralvanix.auction.R;
import et.ralvanix.auction.databinding.FrgAuctionRecordBinding;
import et.ralvanix.auction.databinding.FrgAuctionRecordHBinding;
import et.ralvanix.auction.databinding.FrgAuctionRecordHEmptyBinding;
import et.ralvanix.auction.databinding.FrgAuctionRecordHRecyclerviewBinding;
import et.ralvanix.auction.databinding.FrgAuctionRecordVBinding;
import et.ralvanix.auction.module.event.UpdateAuctionRecordEvent;
import et.ralvanix.auction.module.vm.AuctionRecordVM;
import et.ralvanix.auction.view.adapter.AuctionRecordAdapter;
import et.ralvanix.module.ARouterConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Bid records of one project (argument "ID" = landId). "showModel" 1: horizontal list inline in
 * AuctionInfoFragment with a "view all" link; 2: paged list with pull-to-refresh (record tab).
 * Both reload when a bid was accepted (UpdateAuctionRecordEvent).
 */
@Route(path = ARouterConfig.Auction.AUCTION_RECORD)
public class AuctionRecordFragment extends BaseRefreshBindingFragment<AuctionRecordVM, FrgAuctionRecordBinding> {
    /**
     * Stays 1 when the fragment has no arguments.
     */
    private int showModel = 1;
    private AuctionRecordAdapter adapter;
    private FrgAuctionRecordHBinding hBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_auction_record;
    }

    @Override
    protected AuctionRecordVM createViewModel() {
        // Scoped to this fragment, so each record fragment has its own records view model.
        AuctionRecordVM vm = ViewModelProviders.of(this).get(AuctionRecordVM.class);
        Bundle args = getArguments();
        if (args != null) {
            vm.auctionId = args.getLong("ID");
            // Written to both fields, so the adapter built from this field and the view model
            // agree on the mode.
            showModel = vm.showModel = args.getInt("showModel", 1);
        }
        return vm;
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // Created before either stub inflates, because both the vertical list and showInline
        // attach this adapter.
        adapter = new AuctionRecordAdapter(showModel);
        if (showModel == 1) {
            // The listener is set before inflate, so hBinding is bound by the time showInline
            // reads it.
            binding.hStub.setOnInflateListener((stub, view) -> hBinding = DataBindingUtil.bind(view));
            binding.hStub.getViewStub().inflate();
        } else {
            binding.vStub.setOnInflateListener((stub, view) -> {
                FrgAuctionRecordVBinding vBinding = DataBindingUtil.bind(view);
                vBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                vBinding.recyclerView.setAdapter(adapter);
                // Both live in the stub, which inflates after the base classes looked them up.
                emptyView = vBinding.emptyView;
                refreshLayout = vBinding.swipeLayout;
                refreshLayout.setOnRefreshListener(this);
                refreshLayout.setOnLoadMoreListener(this);
                // Load-more stays off until a loaded page reports more records.
                refreshLayout.setLoadMoreEnabled(false);
                // The record tab lies under ProjectDetailActivity's overlaid bar: the list starts below it.
                View bar = getActivity().findViewById(R.id.layoutBar);
                // Posted so the bar has been laid out. Before layout its height would be 0 and the
                // padding would be lost.
                bar.post(() -> view.setPadding(0, bar.getHeight(), 0, 0));
            });
            binding.vStub.getViewStub().inflate();
        }
        // A refresh replaces the rows, and a later page appends to them.
        viewModel.getRecordEvent().observe(this, template -> {
            if (template.isRefresh) {
                adapter.setData(template.list);
            } else {
                adapter.appendData(template.list);
            }
            if (showModel == 1) {
                // Inline mode has no refresh layout. It only chooses between the list and the
                // empty row.
                showInline(adapter.hasData());
            } else {
                // Example: a page that reports no more data turns load-more off until the next
                // refresh brings a page with more.
                refreshLayout.setLoadMoreEnabled(template.hasMore());
            }
        });
        // Registered before the first load, so a bid accepted during loading still triggers a
        // reload.
        EventBus.getDefault().register(this);
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleUpdateRecords(UpdateAuctionRecordEvent event) {
        // Each accepted bid reloads the records from page one on the main thread.
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered when the fragment is destroyed, pairing with the register in onViewReady.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Inline mode: the horizontal list (with "view all") when there are bids, else the empty row.
     */
    private void showInline(boolean hasData) {
        // With data, the list stub is shown and the empty stub hidden, and the reverse without
        // data.
        ViewStubProxy show = hasData ? hBinding.dataStub : hBinding.emptyStub;
        ViewStubProxy hide = hasData ? hBinding.emptyStub : hBinding.dataStub;
        // An uninflated stub shows nothing, so only an inflated one needs hiding.
        if (hide.isInflated()) {
            hide.getRoot().setVisibility(View.GONE);
        }
        // An already-inflated stub keeps its binding and adapter, so it only needs to become
        // visible again.
        if (show.isInflated()) {
            show.getRoot().setVisibility(View.VISIBLE);
            return;
        }
        // First showing: the listener binds either the horizontal list with the shared adapter or
        // the empty row, both given the view model.
        show.setOnInflateListener((stub, view) -> {
            if (hasData) {
                FrgAuctionRecordHRecyclerviewBinding dataBinding = DataBindingUtil.bind(view);
                dataBinding.setViewModel(viewModel);
                dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                dataBinding.recyclerView.setAdapter(adapter);
            } else {
                FrgAuctionRecordHEmptyBinding emptyBinding = DataBindingUtil.bind(view);
                emptyBinding.setViewModel(viewModel);
            }
        });
        show.getViewStub().inflate();
    }

    @Override
    public void onRefresh() {
        // Always requests the first page, passing whether the adapter already holds rows.
        viewModel.auctionRecords(true, adapter.hasData());
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Requests the next page, passing whether the adapter already holds rows.
        viewModel.auctionRecords(false, adapter.hasData());
    }
}
