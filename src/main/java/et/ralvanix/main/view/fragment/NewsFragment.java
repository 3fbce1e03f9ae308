/*
 * Shows a paged news list for one category in a pull-to-refresh container. The category comes from
 * the route, injected in onCreateView. onViewReady attaches the adapter and divider, registers
 * refresh and load-more listeners, subscribes to the view model's news stream and then triggers
 * the first refresh. Each emission either replaces or appends rows according to its isRefresh
 * flag, and it re-enables load-more only while more pages remain.
 */
package et.ralvanix.main.view.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.tool.DisplayHelper;
import com.jh.tool.ResHelper;
import com.jh.widget.recycler.decoration.HorizontalDecoration;
import com.ralvanix.support.model.vm.BaseEmptyViewModel;
import com.ralvanix.support.view.BaseRefreshBindingFragment;

import et.ralvanix.main.R;
import et.ralvanix.main.databinding.MainRecyclerviewWithEmptyBinding;
import et.ralvanix.main.module.vm.NewsVM;
import et.ralvanix.main.view.adapter.NewsAdapter;
import com.alibaba.android.arouter.facade.annotation.Route;
import et.ralvanix.module.ARouterConfig;

@Route(path = ARouterConfig.Main.NEWS_FRG)
public class NewsFragment extends BaseRefreshBindingFragment<NewsVM, MainRecyclerviewWithEmptyBinding> {


    /**
     * 分类，由路由参数 TYPE 注入
     */
    protected String type;
    private NewsAdapter adapter;

    public NewsFragment() {
        super();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_recyclerview_with_empty;
    }

    @Override
    protected NewsVM createViewModel() {
        return obtainViewModel();
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        binding.recyclerView.setAdapter(adapter = new NewsAdapter());
        // Dividers use the divider dimension for thickness and a 15dp value as the last argument,
        // drawn in the winBg theme colour.
        binding.recyclerView.addItemDecoration(new HorizontalDecoration(getContext(), ResHelper.getAttrColor(getContext(), R.attr.winBg), getContext().getResources().getDimensionPixelSize(R.dimen.divider), DisplayHelper.dp2px(getContext(), 15)));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Load-more starts disabled; the first news emission turns it on if hasMore() says more
        // pages exist.
        refreshLayout.setLoadMoreEnabled(false);
        viewModel.getNewsListEvent().observe(this, newsResourceData -> {
            // A refresh result replaces the adapter's rows, while a load-more result is appended
            // after them.
            if (newsResourceData.isRefresh) {
                adapter.setData(newsResourceData.list);
            } else {
                adapter.appendData(newsResourceData.list);
            }
            refreshLayout.setLoadMoreEnabled(newsResourceData.hasMore());
        });
        // Starts the first load right after wiring, so the observer above is already registered
        // when results arrive.
        onRefresh();
    }


    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // Passes true to request a refresh, along with whether the adapter already holds rows, and
        // the injected category.
        viewModel.newsList(true, adapter.hasData(), type);
    }

    protected NewsVM obtainViewModel() {
        return ViewModelProviders.of(this).get(NewsVM.class);
    }

    /**
     * 加载
     */
    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Same call as refresh but with false, so the resulting emission is appended rather than
        // replacing the list.
        viewModel.newsList(false, adapter.hasData(), type);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs before super.onCreateView, so type is filled in before the base class
        // builds the view and onViewReady issues the first request.
        ARouter.getInstance().inject(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
