/*
 * Base activity for screens with a swipe-to-load layout. It finds the layout in the findEmptyView
 * hook and ends any refresh or load-more spinner before the activity is destroyed.
 */
package com.ralvanix.support.view;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ralvanix.support.R;
import com.ralvanix.support.model.impl.IBaseRefreshView;

public abstract class BaseRefreshActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener, IBaseRefreshView {
    protected SwipeToLoadLayout refreshLayout;

    @Override
    protected void findEmptyView() {
        super.findEmptyView();
        // Stays null when the inflated layout has no swipeToLoadLayout, and every use checks for
        // null.
        refreshLayout = findViewById(R.id.swipeToLoadLayout);

    }

    @Override
    public void onDestroy() {
        stopRefresh();
        super.onDestroy();
    }

    @Override
    public void stopRefresh() {
        if (refreshLayout != null) {
            // Each state is cleared only when it is set, so calling this on an idle layout does
            // nothing.
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }

            if (refreshLayout.isLoadingMore()) {
                refreshLayout.setLoadingMore(false);
            }
        }
    }
}
