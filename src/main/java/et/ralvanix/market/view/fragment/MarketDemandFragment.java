/*
 * Shows a paged list of demand market entries that reloads whenever the area or type filter
 * changes. createViewModel gets a MarketVM and, through getMarketViewModel, also the CommonVM that
 * onViewReady binds and observes, so that call has to happen first. onViewReady wires the adapter
 * and the observers and then calls onRefresh. List results come back through getxqMarketsEvent,
 * and filter changes come back through getFilterEvent, which calls onRefresh again. Both view
 * models come from ViewModelProviders.of(this), so each fragment instance has its own pair.
 */
package et.ralvanix.market.view.fragment;

import android.arch.lifecycle.ViewModelProviders;

import com.ralvanix.support.model.vm.BaseEmptyViewModel;
import com.ralvanix.support.view.BaseRefreshBindingFragment;

import et.ralvanix.market.R;
import et.ralvanix.market.databinding.MarFrgAuctioningBinding;
import et.ralvanix.market.module.vm.MarketVM;
import et.ralvanix.market.view.adapter.MarketXqAdapter;
import et.ralvanix.module.view.popup.AreaPopupWindow;
import et.ralvanix.module.view.popup.TypeSelectedWithAllPopupWindow;
import et.ralvanix.module.vm.CommonVM;

import java.util.ArrayList;

public class MarketDemandFragment extends BaseRefreshBindingFragment {

    private MarketXqAdapter xqAdapter;
    private CommonVM commonVM;

    @Override
    protected int getLayoutId() {
        return R.layout.mar_frg_auctioning;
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
        // Load more stays off until a result reports hasMore, so a list that fits on one page
        // never asks for a second one.
        refreshLayout.setLoadMoreEnabled(false);

        ((MarFrgAuctioningBinding) binding).emptyBinding.recyclerView.setAdapter(xqAdapter = new MarketXqAdapter());
        ((MarFrgAuctioningBinding) binding).setMarketVM((MarketVM) this.viewModel);
        ((MarFrgAuctioningBinding) binding).setCommonVM(commonVM);

        ((MarketVM) viewModel).getxqMarketsEvent().observe(this, template -> {
            // A refresh result replaces the adapter contents, and any other result is appended
            // after the rows already shown.
            if (template.isRefresh){
                xqAdapter.setData(template.list);
            } else {
                xqAdapter.appendData(template.list);
            }
            refreshLayout.setLoadMoreEnabled(template.hasMore());
        });

        ((MarketVM) viewModel).getFilterEvent().observe(this, unused -> onRefresh());

        // The area label is marked selected while the popup is open, and the dismiss listener
        // clears it again. The popup opens on the area and child areas the view model already
        // holds, so earlier choices stay in view.
        commonVM.getAreaEvent().observe(this, unused->{
            ((MarFrgAuctioningBinding) binding).areaText.setSelected(true);
            // The list is emptied before the new area is stored. The adapter is then empty, so the
            // next onRefresh passes false as its second argument.
            AreaPopupWindow window = new AreaPopupWindow(getContext(), (info, infos) -> {
                xqAdapter.setData(new ArrayList<>());
                ((MarketVM) viewModel).setAreaInfo(info);
                ((MarketVM) viewModel).setChildAreaInfos(infos);
            },((MarketVM) viewModel).getAreaInfo(),((MarketVM) viewModel).getChildAreaInfos());
            window.showAsDropDown(((MarFrgAuctioningBinding) binding).areaText);
            window.setOnDismissListener(() -> {
                ((MarFrgAuctioningBinding) binding).areaText.setSelected(false);
            });
        });

        commonVM.getEtTypeEvent().observe(this, entTypes -> {
            ((MarFrgAuctioningBinding) binding).etTypeText.setSelected(true);
            // The popup starts from the types already stored in the view model. Picking new ones
            // empties the list first, just as the area picker above does.
            TypeSelectedWithAllPopupWindow window = new TypeSelectedWithAllPopupWindow<>(getContext(),entTypes, true, selectedTypes -> {
                xqAdapter.setData(new ArrayList<>());
                ((MarketVM) viewModel).setSelectedTypes(selectedTypes);
            },((MarketVM) viewModel).getSelectedTypes());
            window.showAsDropDown(((MarFrgAuctioningBinding) binding).etTypeText);
            window.setOnDismissListener(()-> ((MarFrgAuctioningBinding) binding).etTypeText.setSelected(false));
        });
        onRefresh();
    }

    /**
     * Asks for the first page. The second argument is true only when rows are already shown: it is
     * false on the first load and right after a filter choice has emptied the adapter.
     */
    @Override
    public void onRefresh() {
        ((MarketVM)viewModel).xqMarketList(true,xqAdapter.getItemCount()>0);
    }

    /**
     * Assigns commonVM as a side effect before returning the MarketVM. onViewReady binds and
     * observes commonVM, so it depends on this having run.
     */
    protected MarketVM getMarketViewModel(){
        commonVM = ViewModelProviders.of(this).get(CommonVM.class);
        return ViewModelProviders.of(this).get(MarketVM.class);
    }

    /**
     * Asks for the next page by passing false where onRefresh passes true. The second argument is
     * worked out the same way as in onRefresh.
     */
    @Override
    public void onLoadMore() {
        super.onLoadMore();
        ((MarketVM)viewModel).xqMarketList(false,xqAdapter.getItemCount()>0);
    }
}
