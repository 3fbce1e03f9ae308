/*
 * Shows one auction project on a tabbed pager whose header restyles as the page scrolls. After
 * injection it hands landId to ProjectDetailVM and starts with a single info tab. It adds a record
 * tab once the loaded detail reaches certain bidding states. Scroll progress from the view model
 * drives the tinting of the back and collect icons, the page background, the tab strip visibility
 * and the status bar mode. EventBus registration lasts until onDestroy, and the view model is
 * paused, resumed and stopped along with the activity.
 */
package et.ralvanix.auction.view.aty;

import android.arch.lifecycle.ViewModelProviders;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.res.ResourcesCompat;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.tool.BarTool;
import com.jh.tool.ImageTool;
import com.ralvanix.support.adapter.BaseTabFragmentAdapter;
import com.ralvanix.support.model.vm.BaseEmptyViewModel;
import com.ralvanix.support.view.BaseBindingActivity;
import com.ralvanix.support.view.BaseFragment;

import et.ralvanix.auction.R;
import et.ralvanix.auction.databinding.AtyProjectDetailBinding;
import et.ralvanix.auction.module.event.AuctionRecordEvent;
import et.ralvanix.auction.module.vm.ProjectDetailVM;
import et.ralvanix.auction.view.fragment.AuctionInfoFragment;
import et.ralvanix.auction.view.fragment.AuctionRecordFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import et.ralvanix.module.ARouterConfig;

/**
 * @describe 项目详情列表
 */
@Route(path = ARouterConfig.Auction.ACUTION_DETAIL)
public class ProjectDetailActivity extends BaseBindingActivity {
    /**
     * Copied into the view model in initToolbar; later reads, such as the record fragment's "ID",
     * go through the view model.
     */
    @Autowired(name = "ID")
    protected long landId;

    /**
     * Passed unchanged to collect when the collect icon is tapped.
     */
    @Autowired
    protected String collectionType;

    private AuctionInfoFragment infoFragment;
    private AuctionRecordFragment recordFragment;
    /**
     * Kept in step with tabTitles by index; both lists are handed to the adapter together on every
     * change.
     */
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    private ArrayList<String> tabTitles = new ArrayList<>();
    private BaseTabFragmentAdapter<BaseFragment, String> tabAdapter = null;

    /**
     * Used as interpolation endpoints in applyScrollProgress.
     */
    private final int shadowStartColor = 0x70000000;
    private final int opaqueColor = 0xffffffff;
    private final int transparentColor = 0x00ffffff;
    /**
     * Captured once at setup so every scroll step tints from these drawables rather than from the
     * ones last set on the views.
     */
    private Drawable originalDrawable = null;
    private Drawable collectDrawable = null;
    private Drawable backgroundDrawable = null;

    protected ProjectDetailVM obtainProjectDetailVM() {
        return ViewModelProviders.of(this).get(ProjectDetailVM.class);
    }


    @Override
    public int getLayoutId() {
        return R.layout.aty_project_detail;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // Paired with the unregister in onDestroy, so handleToRecords gets events only while this
        // activity exists.
        EventBus.getDefault().register(this);
        ARouter.getInstance().inject(this);
        ((ProjectDetailVM) viewModel).landId = landId;
        ((AtyProjectDetailBinding) binding).setVm(((ProjectDetailVM) viewModel));
        ((AtyProjectDetailBinding) binding).viewSpace.getLayoutParams().height = BarTool.getStatusBarHeight(this);
        // The bar goes transparent, so viewSpace has just been sized to the status bar height to
        // keep content below it.
        BarTool.setTransparentStatusBar(this);
        BarTool.setStatusBarLightMode(this);
        fragments.add(infoFragment = new AuctionInfoFragment());
        tabTitles.add(getString(R.string.auction_info));
        ((AtyProjectDetailBinding) binding).viewPager.setAdapter(tabAdapter = new BaseTabFragmentAdapter<>(getSupportFragmentManager()));
        ((AtyProjectDetailBinding) binding).tabLayout.setupWithViewPager(((AtyProjectDetailBinding) binding).viewPager);
        // Starts with only the info tab; the record tab is added later by the detail observer.
        tabAdapter.setTabs(tabTitles, fragments);
        ((ProjectDetailVM) viewModel).getScrollEvent().observe(this, aFloat -> {
            applyScrollProgress(aFloat);
        });

        // The detail observer below adds the record tab only for bidding statuses "3" to "6", and
        // the null check on recordFragment keeps repeated notifications from adding it twice.
        originalDrawable = ((AtyProjectDetailBinding) binding).ivBanner.getDrawable();
        backgroundDrawable = ((AtyProjectDetailBinding) binding).ivBanner.getBackground();
        collectDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.auction_collect, null);
        ((AtyProjectDetailBinding) binding).ivBanner.setOnClickListener(v -> finish());
        ((AtyProjectDetailBinding) binding).ivCollect.setOnClickListener(v -> {
            ((ProjectDetailVM) viewModel).collect(collectionType);
        });

        ((ProjectDetailVM) viewModel).getDetailNotifyEvent().observe(this, detailBean -> {
            ((AtyProjectDetailBinding) binding).ivCollect.setVisibility(View.VISIBLE);
            if ("3".equals(detailBean.getBiddingStatus())
                    || "4".equals(detailBean.getBiddingStatus())
                    || "5".equals(detailBean.getBiddingStatus())
                    || "6".equals(detailBean.getBiddingStatus())) {
                if (recordFragment == null) {
                    recordFragment = (AuctionRecordFragment) ARouter.getInstance().build("/auction/record")
                            .withLong("ID", ((ProjectDetailVM) viewModel).landId)
                            .withInt("showModel", 2)
                            .navigation();
                    tabTitles.add(getString(R.string.auction_record));
                    fragments.add(recordFragment);
                    tabAdapter.setTabs(tabTitles, fragments);
                }
            }

        });

        ((ProjectDetailVM) viewModel).getDetailEvent().observe(this, bean -> {
            ((ProjectDetailVM) viewModel).ncqBigType = bean.getNcqBigType();
            ((ProjectDetailVM) viewModel).enrollId = bean.getEnrollId();
        });


    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return obtainProjectDetailVM();
    }

    /**
     * Maps scroll progress to colors: each pair of endpoints and the progress go to
     * ImageTool.evaluateColor for the icon, icon background and page background.
     */
    private final void applyScrollProgress(float progress) {
        int ivColor = ImageTool.evaluateColor(opaqueColor, shadowStartColor, progress);
        int ivBgColor = ImageTool.evaluateColor(shadowStartColor, transparentColor, progress);
        int decorBgColor = ImageTool.evaluateColor(transparentColor, opaqueColor, progress);
        ((AtyProjectDetailBinding) binding).ivBanner.setImageDrawable(ImageTool.tintDrawable(this, originalDrawable, ivColor));
        // This local copy hides the field of the same name, so the field keeps the drawable
        // captured at setup for the next call.
        Drawable backgroundDrawable = ImageTool.tintDrawable(this, this.backgroundDrawable, ivBgColor);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            ((AtyProjectDetailBinding) binding).ivBanner.setBackground(backgroundDrawable);
            ((AtyProjectDetailBinding) binding).ivCollect.setBackground(backgroundDrawable);
        } else {
            ((AtyProjectDetailBinding) binding).ivBanner.setBackgroundDrawable(backgroundDrawable);
            ((AtyProjectDetailBinding) binding).ivCollect.setBackgroundDrawable(backgroundDrawable);
        }
        ((AtyProjectDetailBinding) binding).tabLayout.setVisibility(progress >= 1f ? View.VISIBLE : View.INVISIBLE);
        ((AtyProjectDetailBinding) binding).viewBottom.setVisibility(progress >= 1f ? View.VISIBLE : View.INVISIBLE);
        // At 0.5 the status bar is already light while the tab strip stays hidden; both switch on
        // at 1.
        if (progress >= 0.5f) {
            BarTool.setStatusBarLightMode(this);
        } else {
            BarTool.setStatusBarDarkMode(this);
        }
        ((AtyProjectDetailBinding) binding).layoutRoot.setBackgroundColor(decorBgColor);

        // While isCollect is true the collect icon is left alone, so its state is not overwritten
        // by the tint.
        if (!((ProjectDetailVM) viewModel).isCollect.get()) {
            ((AtyProjectDetailBinding) binding).ivCollect.setImageDrawable(ImageTool.tintDrawable(this, collectDrawable, ivColor));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleToRecords(AuctionRecordEvent event) {
        // Switches to the record tab only when it exists, that is when the pager holds more than
        // one page.
        if (fragments != null && fragments.size() > 1) {
            ((AtyProjectDetailBinding) binding).viewPager.setCurrentItem(1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the view model after unregistering; onStop and onRestart below pause and resume it
        // with the activity.
        EventBus.getDefault().unregister(this);
        ((ProjectDetailVM) viewModel).stop();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ((ProjectDetailVM) viewModel).pause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        ((ProjectDetailVM) viewModel).resume();
    }

}
