/*
 * Runs a keyword search screen. The edit text is bound to SearchVM, and the keyboard's search
 * action checks the keyword before calling search. Results come back through the search group
 * event as grouped lists, and the adapter receives the groups and then the keyword used for them.
 * Until results arrive, an empty state shows the search hint. The bound click listener closes the
 * screen.
 */
package et.ralvanix.main.view.aty;

import android.arch.lifecycle.ViewModelProviders;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import com.jh.tool.BarTool;
import com.jh.tool.DisplayHelper;
import com.jh.tool.KeyboardTool;
import com.jh.tool.ResHelper;
import com.jh.widget.recycler.decoration.HorizontalGroupDecoration;
import com.ralvanix.support.model.vm.BaseEmptyViewModel;
import com.ralvanix.support.view.BaseBindingActivity;

import et.ralvanix.main.R;
import et.ralvanix.main.databinding.AtySearchBinding;
import et.ralvanix.main.module.vm.SearchVM;
import et.ralvanix.main.view.adapter.SearchInfoAdapter;
import com.alibaba.android.arouter.facade.annotation.Route;
import et.ralvanix.module.ARouterConfig;

/**
 * 搜索
 */
@Route(path = ARouterConfig.Main.SEARCH)
public class SearchAty extends BaseBindingActivity {
    /**
     * Created in initToolbar before the results observer is registered, so the observer never sees
     * it null.
     */
    private SearchInfoAdapter infoAdapter = null;

    protected SearchVM provideViewModel() {
        return ViewModelProviders.of(this).get(SearchVM.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_search;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        BarTool.initStatusBar(this);

        // Shows the search hint as the empty state before any search has run.
        showEmpty(getString(R.string.main_search_hint), "", "", null);
        //点击关闭
        ((AtySearchBinding) binding).setClickListener(v -> close());
        ((AtySearchBinding) binding).keyWordEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is handled; other actions fall through with
            // nothing done.
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    // An empty or null keyword shows the hint as a toast and sends no request.
                    if (TextUtils.isEmpty(((SearchVM) viewModel).keyWord.get())) {
                        toast(R.string.main_search_hint);
                    } else {
                        KeyboardTool.hideKeyboard(this);
                        ((SearchVM) viewModel).search();
                    }
                    break;
                default:
                    break;
            }
            // Returning false reports the action as not consumed, so the editor's default handling
            // still runs.
            return false;
        });
        ((AtySearchBinding) binding).setVm((SearchVM) viewModel);

        ((AtySearchBinding) binding).recyclerView.setAdapter(infoAdapter = new SearchInfoAdapter());
        ((AtySearchBinding) binding).recyclerView.addItemDecoration(new HorizontalGroupDecoration(this,
                ResHelper.getAttrColor(this, R.attr.winBg),
                getResources().getDimensionPixelSize(R.dimen.divider),
                DisplayHelper.dp2px(this, 15)));

        //搜索结果
        ((SearchVM) viewModel).getSearchGroup()
                .observe(this, list -> {
                    infoAdapter.setGroups(list);
                    // The keyword is read again from the view model when results arrive, so it
                    // reflects the field's current text.
                    infoAdapter.setKeyword(((SearchVM) viewModel).keyWord.get());
                });

    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return provideViewModel();
    }
}
