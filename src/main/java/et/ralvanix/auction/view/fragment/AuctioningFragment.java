/*
 * Lists the auction projects loaded by AuctionVM.auctionList with type 1, with pull-to-refresh,
 * paging and three filter drop-downs. CommonVM events open the enrolment-status, type and area
 * popups, and their selections are written back into AuctionVM. AuctionVM's filter event reloads
 * from the first page. Each page result replaces or extends the adapter rows and enables load-more
 * only while more remain. A login status change also reloads from page one.
 */
package et.ralvanix.auction.view.fragment;

import android.arch.lifecycle.ViewModelProviders;

import com.jh.tool.DisplayHelper;
import com.jh.tool.ResHelper;
import com.jh.widget.recycler.decoration.HorizontalDecoration;
import com.ralvanix.common.model.event.LoginStatusChangedEvent;
import com.ralvanix.support.model.vm.BaseEmptyViewModel;
import com.ralvanix.support.view.BaseRefreshBindingFragment;

import et.ralvanix.auction.R;
import et.ralvanix.auction.databinding.FrgAuctioningBinding;
import et.ralvanix.auction.module.vm.AuctionVM;
import et.ralvanix.auction.view.adapter.AuctionAdapter;
import et.ralvanix.module.view.popup.AreaPopupWindow;
import et.ralvanix.module.view.popup.TypeSelectedWithAllPopupWindow;
import et.ralvanix.module.vm.CommonVM;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Projects being auctioned (page 1 of the auction tab). Same filters as AuctionEnrolmentFragment;
 * loads AuctionVM.auctionList with type 1.
 */
public class AuctioningFragment extends BaseRefreshBindingFragment {

    private AuctionAdapter adapter;
    /**
     * Fragment-scoped view model whose events open the three filter popups.
     */
    private CommonVM commonVM;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_auctioning;
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        // initViewModel also creates commonVM, which onViewReady binds and observes, so it must
        // run before onViewReady.
        return initViewModel();
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // Registered for login changes for as long as the fragment lives, until onDestroy.
        EventBus.getDefault().register(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        // Load-more stays off until the first page reports more items.
        refreshLayout.setLoadMoreEnabled(false);
        ((FrgAuctioningBinding) binding).recyclerviewWhiteEmpty.recyclerView.setAdapter(adapter = new AuctionAdapter((AuctionVM) viewModel));
        ((FrgAuctioningBinding) binding).recyclerviewWhiteEmpty.recyclerView
                .addItemDecoration(new HorizontalDecoration(getContext(),
                        ResHelper.getAttrColor(getContext(), R.attr.winBg), getContext().getResources().getDimensionPixelSize(R.dimen.divider), DisplayHelper.dpToPx(getContext(), 15)));
        ((FrgAuctioningBinding) binding).setCommonVM(commonVM);
        ((FrgAuctioningBinding) binding).setAuctionVM((AuctionVM) viewModel);
        ((AuctionVM) viewModel).getAuctionsEvent().observe(this, templateData -> {
            // A refresh replaces the rows, and a later page appends to them.
            if (templateData.isRefresh) {
                adapter.setData(templateData.list);
            } else {
                adapter.appendData(templateData.list);
            }
            // Example: a page that reports no more items turns load-more off until the next
            // refresh brings a page with more.
            refreshLayout.setLoadMoreEnabled(templateData.hasMore());
        });

        ((AuctionVM) viewModel).getFilterEvent().observe(this, aVoid -> onRefresh());

        //竞价状态
        commonVM.getEnrolmentStatusEvent().observe(this, list -> {
            ((FrgAuctioningBinding) binding).enrolmentStatusText.setSelected(true);
            // The chosen statuses go into AuctionVM. The popup opens with the current selection.
            TypeSelectedWithAllPopupWindow window = new TypeSelectedWithAllPopupWindow<>(getContext(), list, true,
                    result -> ((AuctionVM) viewModel).setEnrolmentStatuses(result)
                    , ((AuctionVM) viewModel).getEnrolmentStatuses());
            window.showAsDropDown(((FrgAuctioningBinding) binding).enrolmentStatusText);
            // The filter label stays selected while its popup is open and is cleared on dismiss.
            window.setOnDismissListener(() -> ((FrgAuctioningBinding) binding).enrolmentStatusText.setSelected(false));
        });
        commonVM.getEtTypeEvent().observe(this, list -> {
            ((FrgAuctioningBinding) binding).etTypeText.setSelected(true);
            TypeSelectedWithAllPopupWindow window = new TypeSelectedWithAllPopupWindow<>(getContext(), list, true,
                    result -> {
                        // The list is emptied as soon as a type is chosen, before the new types
                        // are stored.
                        adapter.setData(new ArrayList<>());
                        ((AuctionVM) viewModel).setSelectedTypes(result);
                    }, ((AuctionVM) viewModel).getSelectedTypes());
            window.showAsDropDown(((FrgAuctioningBinding) binding).etTypeText);
            window.setOnDismissListener(() -> ((FrgAuctioningBinding) binding).etTypeText.setSelected(false));
        });
        //地区
        commonVM.getAreaEvent().observe(this, aVoid -> {
            ((FrgAuctioningBinding) binding).areaText.setSelected(true);
            AreaPopupWindow areaPopupWindow = new AreaPopupWindow(getContext(),
                    (areaInfo, areaInfos) -> {
                        // Emptied the same way when the area and its child areas change.
                        adapter.setData(new ArrayList<>());
                        ((AuctionVM) viewModel).setAreaInfo(areaInfo);
                        ((AuctionVM) viewModel).setChildAreaInfos(areaInfos);
                    }
                    , ((AuctionVM) viewModel).getAreaInfo()
                    , ((AuctionVM) viewModel).getChildAreaInfos());
            areaPopupWindow.showAsDropDown(((FrgAuctioningBinding) binding).areaText);
            areaPopupWindow.setOnDismissListener(() -> ((FrgAuctioningBinding) binding).areaText.setSelected(false));
        });

        // Loads the first page once the view and all observers are in place.
        onRefresh();
    }

    /**
     * Requests page one of type 1, telling the view model whether the adapter already holds items.
     */
    @Override
    public void onRefresh() {
        ((AuctionVM) viewModel).auctionList(true, adapter.getItemCount() > 0, 1);
    }

    protected AuctionVM initViewModel() {
        // Both view models come from this fragment's scope, so each fragment instance has its own.
        commonVM = ViewModelProviders.of(this).get(CommonVM.class);
        return ViewModelProviders.of(this).get(AuctionVM.class);
    }

    @Override
    public void onLoadMore() {
        // Requests the next page with the same type 1 and the adapter's item state.
        super.onLoadMore();
        ((AuctionVM) viewModel).auctionList(false, adapter.getItemCount() > 0, 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleRefreshRecords(LoginStatusChangedEvent event) {
        // A login change reloads the list from page one.
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered when the fragment is destroyed, pairing with the register in onViewReady.
        EventBus.getDefault().unregister(this);
    }
}
