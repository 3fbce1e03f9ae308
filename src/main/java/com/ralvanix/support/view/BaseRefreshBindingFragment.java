/*
 * Fragment counterpart of the binding refresh activity. Stop-refresh events from the view model,
 * hiding the fragment and destroying it all end the swipe layout's refresh and load-more states.
 * The layout is found from the fragment's root view in onViewReady, and stopRefresh here is
 * protected rather than part of a view interface.
 */
package com.ralvanix.support.view;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ralvanix.support.R;
import com.ralvanix.support.model.vm.BaseRefreshViewModel;

public abstract class BaseRefreshBindingFragment<T extends BaseRefreshViewModel, F extends ViewDataBinding> extends BaseBindingFragment<T, F>
        implements OnLoadMoreListener, OnRefreshListener {
    protected SwipeToLoadLayout refreshLayout;

    @Override
    public void bindViewModel(T model) {
        super.bindViewModel(model);
        model.getStopRefreshEvent().observe(this, v -> stopRefresh());
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // getView() must already return the root here, or the call fails. A missing id leaves the
        // field null, which stopRefresh tolerates.
        refreshLayout = getView().findViewById(R.id.swipeToLoadLayout);
    }


    protected void stopRefresh() {
        if (refreshLayout != null) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }

            if (refreshLayout.isLoadingMore()) {
                refreshLayout.setLoadingMore(false);
            }
        }
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onDestroy() {
        stopRefresh();
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only hiding acts; becoming visible again does not start a refresh.
        if (hidden) {
            stopRefresh();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
}
