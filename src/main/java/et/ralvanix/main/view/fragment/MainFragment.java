/*
 * Shows a home screen as a pull-to-refresh list whose toolbar background fades in as the user
 * scrolls past the first item. onViewReady wires the refresh listeners and sizes the toolbar
 * spacer to the status bar. It then attaches the adapter and subscribes to two view-model streams:
 * home data replaces the adapter's rows, and each deal-time update is passed to
 * removeExpiredAuctions, with viewModel.stop() called once that returns false. viewModel.home()
 * loads data on first display and again on every pull-to-refresh.
 */
package et.ralvanix.main.view.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.jh.tool.BarTool;
import com.jh.tool.DisplayHelper;
import com.jh.tool.ImageTool;
import com.jh.tool.ResHelper;
import com.jh.widget.recycler.decoration.HorizontalDecoration;
import com.ralvanix.support.model.vm.BaseEmptyViewModel;
import com.ralvanix.support.view.BaseRefreshBindingFragment;

import et.ralvanix.main.R;
import et.ralvanix.main.databinding.FrgMainBinding;
import et.ralvanix.main.module.vm.MainVM;
import et.ralvanix.main.view.adapter.MainAdapter;
import com.alibaba.android.arouter.facade.annotation.Route;
import et.ralvanix.module.ARouterConfig;

@Route(path = ARouterConfig.Main.HOME)
public class MainFragment extends BaseRefreshBindingFragment<MainVM, FrgMainBinding> {

    private final int initialOffset = 0;

    private MainAdapter mainAdapter;

    /**
     * Colour the toolbar fades toward. It keeps this default until the end of onViewReady swaps in
     * the lightColor theme attribute, so scroll events handled before then blend toward the
     * default.
     */
    private int titleColor = 0xFF666666;

    public MainFragment() {
    }

    /**
     * Turns the first item's scroll offset into a 0..1 ratio. For example, top -150 and height 300
     * give 0.5, so the toolbar is drawn halfway between transparent and titleColor. height must be
     * non-zero, which the caller only passes from a laid-out child.
     */
    private void updateTitleAlpha(int top, int height) {
        // 滚动比例，最大为 1
        float percent = Math.abs(top) * 1.f / height;
        // Clamps the ratio so that scrolling further than one item height never goes past full
        // titleColor.
        float alpha = percent > 1 ? 1 : percent;
        binding.toolbarContainer.setBackgroundColor(ImageTool.blendColor(0x00000000, titleColor, alpha));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frg_main;
    }

    @Override
    protected MainVM createViewModel() {
        return obtainViewModel();
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();

        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setOnRefreshListener(this);

        // Listeners are registered but load-more is switched off, so only pull-to-refresh can
        // trigger a load here.
        refreshLayout.setLoadMoreEnabled(false);

        binding.setViewModel(viewModel);

        // Makes the toolbar spacer exactly as tall as the status bar, so the content sits below
        // it.
        binding.toolbarView.getLayoutParams().height = BarTool.getStatusBarHeight(getContext());

        binding.recyclerView.addItemDecoration(new HorizontalDecoration(getContext(), ResHelper.getAttrColor(getContext(), R.attr.winBg), DisplayHelper.dp2px(getContext(), 10), true));
        binding.recyclerView.setAdapter(mainAdapter = new MainAdapter());
        viewModel.getHomeEvent().observe(this, list -> mainAdapter.setData(list));
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                View itemOne = recyclerView.getChildAt(0);
                // With no laid-out children there is no offset to measure, and the toolbar is left
                // unchanged.
                if (itemOne == null) {
                    return;
                }
                // 获取到第一个item的top值
                int top = itemOne.getTop();
                int height = itemOne.getHeight();
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (manager instanceof LinearLayoutManager) {
                    // 获取第一个列表项的position
                    int firstItemPosition = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
                    // The offset is only meaningful while item 0 is the top child. Once it has
                    // scrolled off, (1, 1) gives a ratio of 1, which keeps the toolbar at full
                    // titleColor.
                    if (firstItemPosition == 0) {
                        updateTitleAlpha(top, height);
                    } else {
                        updateTitleAlpha(1, 1);
                    }
                }
            }
        });
        viewModel.getDealTimes().observe(this, data -> {
            // Each deal-time emission prunes the adapter; when removeExpiredAuctions reports
            // false, the view model is told to stop.
            if (!mainAdapter.removeExpiredAuctions(data)) {
                viewModel.stop();
            }
        });
        viewModel.home();

        titleColor = ResHelper.getAttrColor(getContext(), R.attr.lightColor);
    }

    @Override
    public void onRefresh() {
        //刷新
        viewModel.home();
    }

    protected MainVM obtainViewModel() {
        return ViewModelProviders.of(this).get(MainVM.class);
    }

    @Override
    public void onLoadMore() {

        super.onLoadMore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("------","onDestroy");
    }
}
