/*
 * A paged, filterable auction list, backed by a fragment-scoped AuctionVM for the data and a
 * CommonVM for the filter options. onViewReady wires the adapter, refresh and load-more callbacks,
 * and the popups that edit AuctionVM filters, then ends with a first onRefresh. Results from
 * getAuctionsEvent either replace or append rows, and load-more is enabled only while more pages
 * remain. A LoginStatusChangedEvent on the EventBus also reloads the list.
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
import et.ralvanix.auction.databinding.FrgAuctionEnrolmentBinding;
import et.ralvanix.auction.module.vm.AuctionVM;
import et.ralvanix.auction.view.adapter.AuctionEnrolAdapter;
import et.ralvanix.module.view.popup.AreaPopupWindow;
import et.ralvanix.module.view.popup.TypeSelectedWithAllPopupWindow;
import et.ralvanix.module.vm.CommonVM;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuctionEnrolmentFragment extends BaseRefreshBindingFragment {

    private AuctionEnrolAdapter adapter;
    private CommonVM commonVM;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_auction_enrolment;
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return initViewModel();
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        EventBus.getDefault().register(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        // Load-more stays off until the first result reports hasMore.
        refreshLayout.setLoadMoreEnabled(false);
        ((FrgAuctionEnrolmentBinding) binding).emptyBinding.recyclerView.setAdapter(adapter = new AuctionEnrolAdapter());
        ((FrgAuctionEnrolmentBinding) binding).emptyBinding.recyclerView
                .addItemDecoration(new HorizontalDecoration(getContext(),
                        ResHelper.getAttrColor(getContext(), R.attr.winBg), getContext().getResources().getDimensionPixelSize(R.dimen.divider), DisplayHelper.dpToPx(getContext(), 15)));
        ((FrgAuctionEnrolmentBinding) binding).setVmCommon(commonVM);
        ((FrgAuctionEnrolmentBinding) binding).setVmAuction((AuctionVM) viewModel);
        ((AuctionVM) viewModel).getAuctionsEvent().observe(this, templateData -> {
            // A refresh result replaces the rows and a load-more result is appended. Example: 10
            // rows plus a next page of 10 gives 20, while a refresh returning 10 gives 10.
            if (templateData.isRefresh) {
                adapter.setData(templateData.list);
            } else {
                adapter.appendData(templateData.list);
            }
            refreshLayout.setLoadMoreEnabled(templateData.hasMore());
        });

        ((AuctionVM) viewModel).getFilterEvent().observe(this, aVoid -> {
            // Any filter change in AuctionVM reloads through onRefresh.
            onRefresh();
        });


        //报名状态
        commonVM.getEnrolmentStatusEvent().observe(this, list -> {
            ((FrgAuctionEnrolmentBinding) binding).tvEnrolmentStatus.setSelected(true);
            // The popup starts from the current AuctionVM selection and writes the picked statuses
            // back through setEnrolmentStatuses. tvEnrolmentStatus stays selected until the popup
            // is dismissed.
            TypeSelectedWithAllPopupWindow window = new TypeSelectedWithAllPopupWindow<>(getContext(), list, true,
                    result -> ((AuctionVM) viewModel).setEnrolmentStatuses(result)
                    , ((AuctionVM) viewModel).getEnrolmentStatuses());
            window.showAsDropDown(((FrgAuctionEnrolmentBinding) binding).tvEnrolmentStatus);
            window.setOnDismissListener(() -> ((FrgAuctionEnrolmentBinding) binding).tvEnrolmentStatus.setSelected(false));
        });
        commonVM.getEtTypeEvent().observe(this, list -> {
            ((FrgAuctionEnrolmentBinding) binding).tvEtType.setSelected(true);
            TypeSelectedWithAllPopupWindow window = new TypeSelectedWithAllPopupWindow<>(getContext(), list, true,
                    result -> {
                        // Rows are cleared before the new types are stored, so the list empties at
                        // once and any reload that checks adapter.getItemCount() sees 0.
                        adapter.setData(new ArrayList<>());
                        ((AuctionVM) viewModel).setSelectedTypes(result);
                    }, ((AuctionVM) viewModel).getSelectedTypes());
            window.showAsDropDown(((FrgAuctionEnrolmentBinding) binding).tvEtType);
            window.setOnDismissListener(() -> ((FrgAuctionEnrolmentBinding) binding).tvEtType.setSelected(false));
        });
        //地区
        commonVM.getAreaEvent().observe(this, aVoid -> {
            ((FrgAuctionEnrolmentBinding) binding).tvArea.setSelected(true);
            AreaPopupWindow areaPopupWindow = new AreaPopupWindow(getContext(),
                    (areaInfo, areaInfos) -> {
                        // Uses the same clearing as the type picker; the parent area and its child
                        // areas are stored separately.
                        adapter.setData(new ArrayList<>());
                        ((AuctionVM) viewModel).setAreaInfo(areaInfo);
                        ((AuctionVM) viewModel).setChildAreaInfos(areaInfos);
                    }
                    , ((AuctionVM) viewModel).getAreaInfo()
                    , ((AuctionVM) viewModel).getChildAreaInfos());
            areaPopupWindow.showAsDropDown(((FrgAuctionEnrolmentBinding) binding).tvArea);
            areaPopupWindow.setOnDismissListener(() -> ((FrgAuctionEnrolmentBinding) binding).tvArea.setSelected(false));
        });

        // Runs last, once the adapter exists, because onRefresh reads its item count.
        onRefresh();
    }

    /**
     * Asks for data with true as the first argument and, as the second, whether rows are already
     * shown. The list is empty on the very first call, so that flag starts out false.
     */
    @Override
    public void onRefresh() {
        ((AuctionVM) viewModel).auctionList(true, adapter.getItemCount() > 0, 0);
    }

    /**
     * Both view models are scoped to this fragment. commonVM is assigned here as a side effect
     * because createViewModel returns only AuctionVM.
     */
    protected AuctionVM initViewModel() {
        commonVM = ViewModelProviders.of(this).get(CommonVM.class);
        return ViewModelProviders.of(this).get(AuctionVM.class);
    }

    @Override
    public void onLoadMore() {
        // Same call as onRefresh but with false first, and the same item-count check second.
        super.onLoadMore();
        ((AuctionVM) viewModel).auctionList(false, adapter.getItemCount() > 0, 0);
    }


    /**
     * Delivered on the main thread, where reloading may update the views. A login change reloads
     * the list with the current filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleRefreshRecords(LoginStatusChangedEvent event) {
        onRefresh();
    }

    /**
     * Unregistering pairs with the register call in onViewReady, so the bus no longer holds this
     * fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
