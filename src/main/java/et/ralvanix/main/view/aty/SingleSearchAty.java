/*
 * Shows the full, page-by-page results for one search type and keyword passed in as routed
 * arguments. initToolbar injects those arguments, builds the adapter for the type, and observes
 * the single search event from SearchVM. Refresh and load-more both call search with the same type
 * and key, differing only in the refresh flag. Each returned page replaces or extends the list,
 * and load-more stays enabled only while more results remain.
 */
package et.ralvanix.main.view.aty;

import android.arch.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.tool.BarTool;
import com.jh.tool.DisplayHelper;
import com.jh.tool.ResHelper;
import com.jh.widget.recycler.decoration.HorizontalDecoration;
import com.ralvanix.support.model.vm.BaseEmptyViewModel;
import com.ralvanix.support.view.BaseRefreshBindingActivity;

import et.ralvanix.main.R;
import et.ralvanix.main.databinding.MainSimpleListTemplateBinding;
import et.ralvanix.main.module.vm.SearchVM;
import et.ralvanix.main.view.adapter.SingleSearchAdapter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import et.ralvanix.module.ARouterConfig;

/**
 * 单项搜索结果
 */
@Route(path = ARouterConfig.Main.SEARCH_MORE)
@SuppressWarnings("WeakerAccess")
public class SingleSearchAty extends BaseRefreshBindingActivity {

    @Autowired(name = "type")
    protected String searchType;

    @Autowired(name = "key")
    protected String searchKey;

    private SingleSearchAdapter searchAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.main_simple_list_template;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // Must run before the adapter is built below, since the adapter takes searchType and
        // onRefresh uses searchKey.
        ARouter.getInstance().inject(this);

        BarTool.initStatusBar(this);
        ((MainSimpleListTemplateBinding) binding).listBinding.recyclerView.setAdapter(searchAdapter = new SingleSearchAdapter(searchType));
        ((MainSimpleListTemplateBinding) binding).listBinding.recyclerView.addItemDecoration(new HorizontalDecoration(this,
                ResHelper.getAttrColor(this, R.attr.winBg),
                getResources().getDimensionPixelSize(R.dimen.divider),
                DisplayHelper.dp2px(this, 15)));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Off until a page reports more, so an empty or single-page result cannot trigger
        // load-more.
        refreshLayout.setLoadMoreEnabled(false);

        ((SearchVM) viewModel).getSingleSearchEvent().observe(this, temp -> {
            // A refresh result replaces the list, and a load-more result adds to it.
            if (temp.isRefresh) {
                searchAdapter.setData(temp.list);
            } else {
                searchAdapter.appendData(temp.list);
            }
            // Recomputed on every page, so it turns off once the last page arrives.
            refreshLayout.setLoadMoreEnabled(temp.hasMore());
        });
        // Requests the first page right away with the injected type and key.
        onRefresh();
    }

    protected SearchVM provideViewModel() {
        return ViewModelProviders.of(this).get(SearchVM.class);
    }


    /**
     * true marks a first-page request; the last argument says whether results are already shown.
     */
    @Override
    public void onRefresh() {
        ((SearchVM) viewModel).search(searchType, searchKey, true, searchAdapter.hasData());
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return provideViewModel();
    }

    @Override
    public void onLoadMore() {
        // false asks for the next page of the same type and key.
        super.onLoadMore();
        ((SearchVM) viewModel).search(searchType, searchKey, false, searchAdapter.hasData());
    }

    @Override
    protected int getNavigationIconRes() {
        return R.mipmap.main_back;
    }

    @Override
    protected int getTitleRes() {
        return R.string.main_search;
    }
}
