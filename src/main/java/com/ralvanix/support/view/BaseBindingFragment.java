/*
 * Fragment counterpart of BaseBindingActivity. The layout is inflated through data binding instead
 * of BaseFragment's plain inflation, and the subclass view model is bound before the root view is
 * returned. onViewReady runs after BaseFragment has found the empty view and called initViews.
 */
package com.ralvanix.support.view;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvanix.support.model.vm.BaseEmptyViewModel;

public abstract class BaseBindingFragment<T extends BaseEmptyViewModel, F extends ViewDataBinding> extends BaseFragment {
    protected F binding;
    protected T viewModel;

    protected abstract T createViewModel();

    protected void onViewReady() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        bindViewModel(createViewModel());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewReady();
    }

    /**
     * There is no null check, so createViewModel must return a view model. This fragment is the
     * lifecycle owner of every observer.
     */
    public void bindViewModel(T viewModel) {
        this.viewModel = viewModel;
        this.viewModel.getLoadingEvent().observe(this, aBoolean -> {
            if (aBoolean) {
                showLoading();
            } else {
                hide();
            }
        });
        this.viewModel.getEmptyOrErrorEvent().observe(this, emptyOrError -> {
            // As in the activity, both types use the four-argument show methods and other type
            // values are ignored.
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
        this.viewModel.getTipIntEvent().observe(this, integer -> toast(integer));
        this.viewModel.getTipStrEvent().observe(this, s -> toast(s));
    }
}
