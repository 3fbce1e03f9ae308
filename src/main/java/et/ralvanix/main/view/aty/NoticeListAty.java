/*
 * Lists notices in a pull-to-refresh, page-by-page list. A refresh or load-more gesture asks
 * NoticeVM for a page, and the page that comes back through the notice list event either replaces
 * the adapter's items or is appended to them, depending on its refresh flag. Load-more is switched
 * on only while the latest page reports more data. The first page is requested once the list and
 * observer are set up.
 */
package et.ralvanix.main.view.aty;

import android.arch.lifecycle.ViewModelProviders;

import com.jh.tool.BarTool;
import com.jh.tool.DisplayHelper;
import com.jh.tool.ResHelper;
import com.jh.widget.recycler.decoration.HorizontalDecoration;
import com.ralvanix.support.model.vm.BaseEmptyViewModel;
import com.ralvanix.support.view.BaseRefreshBindingActivity;

import et.ralvanix.main.R;
import et.ralvanix.main.databinding.MainSimpleListTemplateBinding;
import et.ralvanix.main.module.vm.NoticeVM;
import et.ralvanix.main.view.adapter.NoticeAdapter;
import com.alibaba.android.arouter.facade.annotation.Route;
import et.ralvanix.module.ARouterConfig;

@Route(path = ARouterConfig.Main.NOTICE)
public class NoticeListAty extends BaseRefreshBindingActivity {
    /**
     * Created in initToolbar; onRefresh and onLoadMore read it, so they depend on initToolbar
     * having run.
     */
    private NoticeAdapter noticeAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.main_simple_list_template;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        BarTool.initStatusBar(this);
        ((MainSimpleListTemplateBinding) binding).listBinding.recyclerView.setAdapter(noticeAdapter = new NoticeAdapter());
        ((MainSimpleListTemplateBinding) binding).listBinding.recyclerView.addItemDecoration(new HorizontalDecoration(this,
                ResHelper.getAttrColor(this, R.attr.winBg),
                getResources().getDimensionPixelSize(R.dimen.divider),
                DisplayHelper.dp2px(this, 15)));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Off until a page says more exist, so an empty or single-page list cannot trigger
        // load-more.
        refreshLayout.setLoadMoreEnabled(false);

        ((NoticeVM) viewModel).getNoticeListEvent().observe(this, noticeTemplate -> {
            // A refresh result replaces the list, and a load-more result adds to it.
            if (noticeTemplate.isRefresh) {
                noticeAdapter.setData(noticeTemplate.list);
            } else {
                noticeAdapter.appendData(noticeTemplate.list);
            }

            // Recomputed on every page, so it turns off as soon as the last page arrives.
            refreshLayout.setLoadMoreEnabled(noticeTemplate.hasMore());

        });
        // Requests the first page directly, without waiting for a pull gesture.
        onRefresh();
    }

    protected NoticeVM provideViewModel() {
        return ViewModelProviders.of(this).get(NoticeVM.class);
    }


    /**
     * true marks a first-page refresh; the second argument says whether items are already shown.
     */
    @Override
    public void onRefresh() {
        ((NoticeVM) viewModel).noticeList(true, noticeAdapter.hasData());
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return provideViewModel();
    }

    @Override
    public void onLoadMore() {
        // false asks for the next page rather than a refresh.
        super.onLoadMore();
        ((NoticeVM) viewModel).noticeList(false, noticeAdapter.hasData());
    }

    @Override
    protected int getNavigationIconRes() {
        return R.mipmap.main_back;
    }

    @Override
    protected int getTitleRes() {
        return R.string.main_notice;
    }
}
