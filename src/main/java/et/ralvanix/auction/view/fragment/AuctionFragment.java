/*
 * The top-level auction screen, reached through the ARouter home route. It hosts two child pages
 * in a ViewPager and keeps a pair of toggle buttons in step with the page shown. The left button
 * shows page 0 and the right one page 1. onTitleChanged reuses those click handlers, and the query
 * icon opens a search route.
 */
package et.ralvanix.auction.view.fragment;

import android.arch.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.tool.BarTool;
import com.jh.tool.ResHelper;
import com.ralvanix.support.adapter.BaseFragmentAdapter;
import com.ralvanix.support.model.vm.BaseEmptyViewModel;
import com.ralvanix.support.view.BaseBindingFragment;
import com.ralvanix.support.view.BaseFragment;

import et.ralvanix.auction.R;
import et.ralvanix.auction.databinding.FrgAuctionBinding;
import et.ralvanix.auction.module.vm.AuctionVM;

import java.util.ArrayList;
import com.alibaba.android.arouter.facade.annotation.Route;
import et.ralvanix.module.ARouterConfig;

@Route(path = ARouterConfig.Auction.HOME)
public class AuctionFragment extends BaseBindingFragment {
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    private BaseFragmentAdapter<BaseFragment> pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_auction;
    }

    @Override
    public void onTitleChanged(int index) {
        super.onTitleChanged(index);
        // Ignores an adapter not yet built and an index it cannot show. Example: with two pages,
        // index 1 clicks btnRight, index 0 clicks btnLeft and index 2 does nothing. Any index
        // above 0 maps to the right page.
        if (pagerAdapter != null && pagerAdapter.getCount() > index) {
            if (index > 0) {
                ((FrgAuctionBinding) binding).btnRight.performClick();
            } else {
                ((FrgAuctionBinding) binding).btnLeft.performClick();
            }
        }
    }

    /**
     * Scoped to this fragment, so this AuctionVM is separate from the one AuctionEnrolmentFragment
     * creates in its own scope.
     */
    protected AuctionVM initViewModel() {
        return ViewModelProviders.of(this).get(AuctionVM.class);
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return initViewModel();
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Order matters: index 0 is the enrolment list and index 1 the auctioning list, matching
        // the setCurrentItem calls below.
        fragments.add(new AuctionEnrolmentFragment());
        fragments.add(new AuctioningFragment());

        ((FrgAuctionBinding) binding).viewPager.setAdapter(pagerAdapter = new BaseFragmentAdapter<>(getChildFragmentManager()));
        pagerAdapter.setFragments(fragments);

        ((FrgAuctionBinding) binding).viewSpace.getLayoutParams().height = BarTool.getStatusBarHeight(getContext());
        ((FrgAuctionBinding) binding).viewSpace.setBackgroundColor(ResHelper.getAttrColor(getContext(), com.ralvanix.common.R.attr.lightColor));

        ((FrgAuctionBinding) binding).btnLeft.setSelected(true);
        ((FrgAuctionBinding) binding).btnLeft.setOnClickListener(v -> {
            ((FrgAuctionBinding) binding).viewPager.setCurrentItem(0);
            ((FrgAuctionBinding) binding).btnLeft.setSelected(true);
            ((FrgAuctionBinding) binding).btnRight.setSelected(false);
        });

        ((FrgAuctionBinding) binding).btnRight.setOnClickListener(v -> {
            ((FrgAuctionBinding) binding).viewPager.setCurrentItem(1);
            ((FrgAuctionBinding) binding).btnLeft.setSelected(false);
            ((FrgAuctionBinding) binding).btnRight.setSelected(true);
        });

        ((FrgAuctionBinding) binding).queryIcon.setOnClickListener(v -> {
            // Navigation goes by route string, which must match the target's registered path
            // exactly.
            ARouter.getInstance().build("/main/seacrh").navigation();
        });

    }

}
