/*
 * Hosts the market home screen as a two-page pager, page 0 the equity list and page 1 the demand
 * list, switched by a pair of buttons. initViews fills the pager, sizes the top spacer to the
 * status bar height and connects the buttons and the search icon. onTitleChanged lets a caller
 * move between the pages by index. It reuses the button click handlers, so the selected states
 * stay in step with the pager.
 */
package et.ralvanix.market.view.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.tool.BarTool;
import com.jh.tool.ResHelper;
import com.ralvanix.support.adapter.BaseFragmentAdapter;
import com.ralvanix.support.model.vm.BaseEmptyViewModel;
import com.ralvanix.support.view.BaseBindingFragment;
import com.ralvanix.support.view.BaseFragment;

import et.ralvanix.market.R;
import et.ralvanix.market.databinding.MarFrgMarketBinding;
import et.ralvanix.market.module.vm.MarketVM;
import et.ralvanix.module.ARouterConfig;

import java.util.ArrayList;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Registered under Market.HOME so other modules can open this screen through ARouter by path,
 * without a class reference.
 */
@Route(path = ARouterConfig.Market.HOME)
public class MarketFragment extends BaseBindingFragment {
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    private BaseFragmentAdapter<BaseFragment> pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.mar_frg_market;
    }

    @Override
    public void onTitleChanged(int scrollY) {
        super.onTitleChanged(scrollY);
        // pagerAdapter stays null until initViews has run, so earlier calls do nothing. scrollY
        // acts as a page index: with two pages, 1 clicks btnRight, 0 clicks btnLeft, and 2 or more
        // is ignored; a negative value passes the count check and clicks btnLeft.
        if (pagerAdapter!=null){
            if (pagerAdapter.getCount()>scrollY){
                if (scrollY>0){
                    ((MarFrgMarketBinding) binding).btnRight.performClick();
                }else {
                    ((MarFrgMarketBinding) binding).btnLeft.performClick();
                }
            }
        }
    }

    protected MarketVM getMarketViewModel() {
        return ViewModelProviders.of(this).get(MarketVM.class);
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return getMarketViewModel();
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The order matters: index 0 must match btnLeft and index 1 must match btnRight.
        fragments.add(new MarketEquityFragment());
        fragments.add(new MarketDemandFragment());

        ((MarFrgMarketBinding) binding).viewPager.setAdapter(pagerAdapter= new BaseFragmentAdapter<>(getChildFragmentManager()));
        // Each button click moves the pager and swaps the selected states, and ivDt shows only
        // while page 0 is active. btnLeft starts selected because the pager opens on page 0.
        pagerAdapter.setFragments(fragments);
        ((MarFrgMarketBinding) binding).viewSpace.getLayoutParams().height = BarTool.getStatusBarHeight(getContext());
        ((MarFrgMarketBinding) binding).viewSpace.setBackgroundColor(ResHelper.getAttrColor(getContext(),com.ralvanix.common.R.attr.lightColor));
        ((MarFrgMarketBinding) binding).btnLeft.setSelected(true);
        ((MarFrgMarketBinding) binding).btnLeft.setOnClickListener(v -> {
            ((MarFrgMarketBinding) binding).viewPager.setCurrentItem(0);
            ((MarFrgMarketBinding) binding).btnLeft.setSelected(true);
            ((MarFrgMarketBinding) binding).btnRight.setSelected(false);
            ((MarFrgMarketBinding) binding).ivDt.setVisibility(View.VISIBLE);
        });
        ((MarFrgMarketBinding) binding).btnRight.setOnClickListener(v -> {
            ((MarFrgMarketBinding) binding).viewPager.setCurrentItem(1);
            ((MarFrgMarketBinding) binding).btnLeft.setSelected(false);
            ((MarFrgMarketBinding) binding).btnRight.setSelected(true);
            ((MarFrgMarketBinding) binding).ivDt.setVisibility(View.GONE);
        });

        ((MarFrgMarketBinding) binding).ivQuery.setOnClickListener(v -> {
            // The search screen sits under the Main group, so it is opened by its path alone, with
            // no extras.
            ARouter.getInstance().build(ARouterConfig.Main.SEARCH).navigation();
        });
    }
}
