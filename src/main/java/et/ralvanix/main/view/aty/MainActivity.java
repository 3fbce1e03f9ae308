/*
 * Runs the main screen: a view pager of fragments kept in step with a bottom navigation bar, with
 * one tab for each PageDefine entry whose route yields a fragment. initToolbar injects the routed
 * arguments, builds the fragment, page and tab lists in the same order, and opens on the tab whose
 * id matches the "type" extra. onNewIntent uses those parallel lists to switch tabs when the
 * activity receives a new intent carrying "type". The view model is paused in onStop and resumed
 * in onRestart.
 */
package et.ralvanix.main.view.aty;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.jh.tool.BarHelper;
import com.ralvanix.support.adapter.BaseSaveStatusFragmentAdapter;
import com.ralvanix.support.model.vm.BaseEmptyViewModel;
import com.ralvanix.support.view.BaseBindingActivity;
import com.ralvanix.support.view.BaseFragment;

import et.ralvanix.main.R;
import et.ralvanix.main.databinding.AtyMainBinding;
import et.ralvanix.main.module.bean.PageDefine;
import et.ralvanix.main.module.vm.MainVM;

import java.util.ArrayList;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import et.ralvanix.module.ARouterConfig;

/**
 * 首页
 */
@Route(path = ARouterConfig.Main.MAIN)
public class MainActivity extends BaseBindingActivity {
    @SuppressWarnings("WeakerAccess")
    @Autowired(name = "type")
    protected String pageType;

    @SuppressWarnings("WeakerAccess")
    @Autowired(name = "cls")
    protected int pageClsArg;

    private BaseSaveStatusFragmentAdapter<BaseFragment> pagerAdapter;
    /**
     * Same order and length as pages: index i in both lists is the same tab.
     */
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    private ArrayList<PageDefine> pages = new ArrayList<>();

    protected MainVM provideViewModel() {
        return ViewModelProviders.of(this).get(MainVM.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_main;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // Must run before pageType is read below, since injection is what fills pageType and
        // pageClsArg from the intent.
        ARouter.getInstance().inject(this);

        BarHelper.initStatusBar(this);

        ((AtyMainBinding) binding).viewPager.setAdapter(pagerAdapter = new BaseSaveStatusFragmentAdapter<>(getSupportFragmentManager()));

        // Fragment, page and navigation item are appended together, so tab position i,
        // fragments[i] and pages[i] always describe the same page.
        for (PageDefine pd : PageDefine.values()) {
            BaseFragment fragment = (BaseFragment) ARouter.getInstance().build(pd.getARouter()).navigation();
            // A PageDefine whose route gives null is skipped, so tab positions can differ from
            // enum order: if the second of three entries is skipped, the third becomes position 1.
            if (fragment != null) {
                fragments.add(fragment);
                pages.add(pd);
                ((AtyMainBinding) binding).navigationBar.addItem(new BottomNavigationItem(pd.getIcon(), pd.getTitle()));
            }
        }
        pagerAdapter.setFragments(fragments);
        // Stays 0, the first tab, when pageType is null or matches no page id; equals returns
        // false for a null pageType.
        int position = 0;
        for (int i = 0; i < pages.size(); i++) {
            if (pages.get(i).getId().equals(pageType)) {
                position = i;
                break;
            }
        }
        ((AtyMainBinding) binding).navigationBar.setFirstSelectedPosition(position).initialise();
        ((AtyMainBinding) binding).viewPager.setCurrentItem(position);

        ((AtyMainBinding) binding).navigationBar.setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                ((AtyMainBinding) binding).viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(int position) {
            }

            @Override
            public void onTabReselected(int position) {
            }
        });
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return provideViewModel();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents without "type" change nothing, and pageType and pageClsArg keep their earlier
        // values.
        if (intent.hasExtra("type")) {
            pageType = intent.getStringExtra("type");
            pageClsArg = intent.getIntExtra("cls", 0);
            int size = pages.size();
            for (int i = 0; i < size; i++) {
                if (pages.get(i).getId().equals(pageType)) {
                    ((AtyMainBinding) binding).navigationBar.selectTab(i);
                    // Selecting the tab moves the pager through the tab listener; the fragment
                    // also gets the new "cls" value, 0 if absent. No match leaves the screen as it
                    // is.
                    fragments.get(i).onTitleChanged(pageClsArg);
                    break;
                }
            }
        }
    }

    @Override
    protected void onStop() {
        // Paired with resume in onRestart, which only follows a stop, so pause and resume
        // alternate.
        super.onStop();
        ((MainVM) viewModel).pause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        ((MainVM) viewModel).resume();
    }
}
