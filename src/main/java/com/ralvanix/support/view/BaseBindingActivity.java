/*
 * Base activity that inflates its layout through data binding, binds a view model created by the
 * subclass, and sets up an optional toolbar. bindViewModel subscribes this activity to each of the
 * view model's events, so a view model call such as showLoading or toast lands on the matching
 * BaseActivity method. The toolbar keeps its own title empty and shows text in the tvTitle view
 * instead.
 */
package com.ralvanix.support.view;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import com.ralvanix.support.R;
import com.ralvanix.support.model.vm.BaseEmptyViewModel;

public abstract class BaseBindingActivity<T extends BaseEmptyViewModel, F extends ViewDataBinding> extends BaseActivity {

    protected F binding;
    protected T viewModel;

    public abstract int getLayoutId();

    /**
     * 设置 Toolbar 标题
     *
     * @param title 标题
     */
    protected void setToolbarTitle(@StringRes int title) {
        setTitleText(getString(title));
    }

    /**
     * 返回键的icon
     *
     * @return
     */
    protected int getNavigationIconRes() {
        // Returning 0 keeps the default navigation icon; setupToolbar applies only a positive
        // resource ID.
        return 0;
    }

    protected int getTitleRes() {
        return 0;
    }

    protected void initToolbar() {
        // Looks the toolbar up by id toolBar; a layout without one skips all toolbar setup.
        setupToolbar(findViewById(R.id.toolBar));
    }

    protected void setupToolbar(Toolbar toolbar) {
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            // Clears the action bar title so only the tvTitle text shows.
            getSupportActionBar().setTitle("");
            //这里处理toolbar menu 点击事件
            toolbar.setOnMenuItemClickListener(item -> false);

            int navigationIconRes = getNavigationIconRes();
            if (navigationIconRes > 0) {
                toolbar.setNavigationIcon(navigationIconRes);
            }
            // A positive title resource goes through setToolbarTitle to tvTitle; the default 0
            // leaves the title blank.
            int titleRes = getTitleRes();
            if (titleRes > 0) {
                setToolbarTitle(titleRes);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the binding first, then the view model, then the toolbar, because the toolbar
        // lookup needs the inflated layout.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        bindViewModel(createViewModel());
        initToolbar();
    }

    protected abstract T createViewModel();

    public void bindViewModel(T viewModel) {
        this.viewModel = viewModel;
        // A null view model is stored as is and gets no observers.
        if (viewModel != null) {
            this.viewModel.getLoadingEvent().observe(this, aBoolean -> {
                if (aBoolean) {
                    showLoading();
                } else {
                    hide();
                }
            });
            this.viewModel.getEmptyOrErrorEvent().observe(this, emptyOrError -> {
                // Both types go to the four-argument show methods, so an event built from a
                // listener alone arrives with null title, desc and retry. Any other type value is
                // ignored.
                switch (emptyOrError.type) {
                    case BaseEmptyViewModel.EmptyOrError.TYPE_EMPTY:
                        showEmpty(emptyOrError.title, emptyOrError.desc, emptyOrError.retry, emptyOrError.listener);
                        break;
                    case BaseEmptyViewModel.EmptyOrError.TYPE_ERROR:
                        showError(emptyOrError.title, emptyOrError.desc, emptyOrError.retry, emptyOrError.listener);
                        break;
                }
            });
            this.viewModel.getCloseEvent().observe(this, aVoid -> close());
            // The Integer unboxes to toast(int), so the value is treated as a string resource.
            this.viewModel.getTipIntEvent().observe(this, integer -> toast(integer));
            this.viewModel.getTipStrEvent().observe(this, s -> toast(s));
        }
    }

    protected void setTitleText(String title) {
        TextView tvTitle = findViewById(R.id.tvTitle);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button finishes this activity and reports the item as handled; other items go to
        // the superclass.
        boolean result = true;
        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
                break;
            }
            default: {
                result = super.onOptionsItemSelected(item);
                break;
            }
        }
        return result;
    }
}
