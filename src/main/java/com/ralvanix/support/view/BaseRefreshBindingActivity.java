/*
 * Binding-based twin of the refresh activity. Both the view model's stop-refresh event and
 * onDestroy end the layout's refresh and load-more states. The layout is looked up in initToolbar,
 * onLoadMore is an empty default, and onRefresh is left to subclasses.
 */
package com.ralvanix.support.view;

import android.databinding.ViewDataBinding;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ralvanix.support.R;
import com.ralvanix.support.model.impl.IBaseRefreshView;
import com.ralvanix.support.model.vm.BaseRefreshViewModel;

public abstract class BaseRefreshBindingActivity<T extends BaseRefreshViewModel, F extends ViewDataBinding> extends BaseBindingActivity<T, F>
        implements OnLoadMoreListener, OnRefreshListener, IBaseRefreshView {
    protected SwipeToLoadLayout refreshLayout;

    @Override
    public void bindViewModel(T model) {
        super.bindViewModel(model);
        // Any emission stops the spinners, and the emitted value is ignored. The activity is
        // passed as the owner of the subscription.
        model.getStopRefreshEvent().observe(this, v -> stopRefresh());
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        refreshLayout = findViewById(R.id.swipeToLoadLayout);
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
    public void stopRefresh() {
        if (refreshLayout != null) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }

            if (refreshLayout.isLoadingMore()) {
                refreshLayout.setLoadingMore(false);
            }
        }
    }
}
