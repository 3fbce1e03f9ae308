/*
 * Shows news as tabs, with a TabLayout linked to a view pager whose pages come from the news type
 * list that NewsVM loads. When that list arrives, each entry supplies a tab title from its name
 * and a NewsFragment routed to "/main/newsFrg" with its code as the "TYPE" extra. The whole tab
 * set is then replaced in one call. The observer is registered before the load is requested.
 */
package et.ralvanix.main.view.aty;

import android.arch.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.tool.BarTool;
import com.ralvanix.support.adapter.BaseTabFragmentAdapter;
import com.ralvanix.support.model.vm.BaseEmptyViewModel;
import com.ralvanix.support.view.BaseBindingActivity;

import et.ralvanix.main.R;
import et.ralvanix.main.databinding.AtyNewsBinding;
import et.ralvanix.main.module.bean.NewsTypeInfo;
import et.ralvanix.main.module.vm.NewsVM;
import et.ralvanix.main.view.fragment.NewsFragment;

import java.util.ArrayList;
import com.alibaba.android.arouter.facade.annotation.Route;
import et.ralvanix.module.ARouterConfig;

/**
 * 资讯
 */
@Route(path = ARouterConfig.Main.NEWS)
public class NewsAty extends BaseBindingActivity {
    private BaseTabFragmentAdapter<NewsFragment, String> tabAdapter;

    protected NewsVM provideViewModel() {
        return ViewModelProviders.of(this).get(NewsVM.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_news;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        BarTool.initStatusBar(this);
        ((AtyNewsBinding) binding).viewPager.setAdapter(tabAdapter = new BaseTabFragmentAdapter<>(getSupportFragmentManager()));
        ((AtyNewsBinding) binding).tabLayout.setupWithViewPager(((AtyNewsBinding) binding).viewPager);
        ((NewsVM) viewModel).getNewsTypeListEvent().observe(this, news -> {
            ArrayList<String> titles = new ArrayList<>();
            ArrayList<NewsFragment> fragments = new ArrayList<>();
            for (NewsTypeInfo nti : news.list) {
                titles.add(nti.getColName());
                // The cast expects that route to give a NewsFragment; titles and fragments are
                // filled in step so tab i is titled by entry i.
                fragments.add((NewsFragment) ARouter.getInstance().build("/main/newsFrg")
                        .withString("TYPE", nti.getColCode())
                        .navigation());
            }

            // Replaces any earlier tabs rather than adding to them.
            tabAdapter.setTabs(titles, fragments);
        });
        ((NewsVM) viewModel).newsTypeList(tabAdapter.getCount() > 0);
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return provideViewModel();
    }

    @Override
    protected int getNavigationIconRes() {
        return R.mipmap.main_back;
    }

    @Override
    protected int getTitleRes() {
        return R.string.main_news;
    }
}
