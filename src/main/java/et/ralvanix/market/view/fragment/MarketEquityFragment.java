/*
 * Shows a paged list of equity market entries, filtered by area and type, with pull-to-refresh and
 * load more. getMarketViewModel supplies both view models and stores CommonVM in a field that
 * onViewReady later binds and observes. onViewReady connects the adapter and the observers and
 * then starts the first load. Results from getCqMarketsEvent either replace or extend the list,
 * and each filter change raises getFilterEvent, which runs onRefresh. The flow mirrors the demand
 * tab but calls cqmarketList and uses its own adapter and layout.
 */
package et.ralvanix.market.view.fragment;

import android.arch.lifecycle.ViewModelProviders;

import com.ralvanix.support.model.vm.BaseEmptyViewModel;
import com.ralvanix.support.view.BaseRefreshBindingFragment;

import et.ralvanix.market.R;
import et.ralvanix.market.databinding.MarFrgAuctionEnrolmentBinding;
import et.ralvanix.market.module.vm.MarketVM;
import et.ralvanix.market.view.adapter.MarketCqAdapter;
import et.ralvanix.module.view.popup.AreaPopupWindow;
import et.ralvanix.module.view.popup.TypeSelectedWithAllPopupWindow;
import et.ralvanix.module.vm.CommonVM;

import java.util.ArrayList;

public class MarketEquityFragment extends BaseRefreshBindingFragment {

    private MarketCqAdapter cqAdapter;
    private String sortKey ="";
    private String keyword="";
    private CommonVM commonVM;

    @Override
    protected int getLayoutId() {
        return R.layout.mar_frg_auction_enrolment;
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return getMarketViewModel();
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);
        // Load more starts disabled and is switched on only after a result says more pages exist.
        refreshLayout.setLoadMoreEnabled(false);

        ((MarFrgAuctionEnrolmentBinding) binding).emptyBinding.recyclerView.setAdapter(cqAdapter = new MarketCqAdapter());
        ((MarFrgAuctionEnrolmentBinding) binding).setMarketVM((MarketVM) this.viewModel);
        ((MarFrgAuctionEnrolmentBinding) binding).setCommonVM(commonVM);

        ((MarketVM) viewModel).getCqMarketsEvent().observe(this, template -> {
            // A refresh result swaps in the new list, and any other result extends the rows
            // already shown. Load more then follows hasMore, so it turns off on the last page.
            if (template.isRefresh){
                cqAdapter.setData(template.list);
            } else {
                cqAdapter.appendData(template.list);
            }
            refreshLayout.setLoadMoreEnabled(template.hasMore());
        });

        ((MarketVM) viewModel).getFilterEvent().observe(this, unused -> onRefresh());

        // The area view stays selected while its popup is open and is cleared on dismiss. The
        // popup receives the current area and child areas from the view model as its starting
        // selection.
        commonVM.getAreaEvent().observe(this, unused->{
            ((MarFrgAuctionEnrolmentBinding) binding).areaView.setSelected(true);
            AreaPopupWindow window = new AreaPopupWindow(getContext(), (info, infos) -> {
                // The list is emptied before the new area is stored. The adapter is then empty, so
                // the next onRefresh passes false as its second argument.
                cqAdapter.setData(new ArrayList<>());
                ((MarketVM) viewModel).setAreaInfo(info);
                ((MarketVM) viewModel).setChildAreaInfos(infos);
            },((MarketVM) viewModel).getAreaInfo(),((MarketVM) viewModel).getChildAreaInfos());
            window.showAsDropDown(((MarFrgAuctionEnrolmentBinding) binding).areaView);
            window.setOnDismissListener(() -> {
                ((MarFrgAuctionEnrolmentBinding) binding).areaView.setSelected(false);
            });
        });

        commonVM.getEtTypeEvent().observe(this, entTypes -> {
            ((MarFrgAuctionEnrolmentBinding) binding).etTypeView.setSelected(true);
            // The type popup opens on the types already chosen. A new choice clears the list
            // before it is stored, as in the area picker.
            TypeSelectedWithAllPopupWindow window = new TypeSelectedWithAllPopupWindow<>(getContext(),entTypes, true, selectedTypes -> {
                cqAdapter.setData(new ArrayList<>());
                ((MarketVM) viewModel).setSelectedTypes(selectedTypes);
            },((MarketVM) viewModel).getSelectedTypes());
            window.showAsDropDown(((MarFrgAuctionEnrolmentBinding) binding).etTypeView);
            window.setOnDismissListener(()-> ((MarFrgAuctionEnrolmentBinding) binding).etTypeView.setSelected(false));
        });

        onRefresh();
    }

    /**
     * Loads the first page. The flag after true reflects whether the adapter currently holds rows;
     * for example, it is false on the first call from onViewReady.
     */
    @Override
    public void onRefresh() {
        ((MarketVM)viewModel).cqmarketList(true,cqAdapter.getItemCount()>0);
    }

    /**
     * Besides returning MarketVM, this sets commonVM, which onViewReady needs before it binds the
     * layout.
     */
    protected MarketVM getMarketViewModel(){
        commonVM = ViewModelProviders.of(this).get(CommonVM.class);
        return ViewModelProviders.of(this).get(MarketVM.class);
    }

    /**
     * Requests the following page with false in place of the true that onRefresh sends.
     */
    @Override
    public void onLoadMore() {
        super.onLoadMore();
        ((MarketVM)viewModel).cqmarketList(false,cqAdapter.getItemCount()>0);
    }
}
