/*
 * Base fragment that inflates getLayoutId and finds an optional SimpleEmptyView with id emptyView
 * once the view exists. It implements the screen contract on that view, while toasts and close go
 * through the host activity. It also turns user-visible hints into onUserVisible and
 * onUserInvisible calls, and a visible hint calls lazyLoad by default. The host must be a
 * BaseActivity because onAttach casts it.
 */
package com.ralvanix.support.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jh.widget.SimpleEmptyView;
import com.ralvanix.support.R;
import com.ralvanix.support.model.impl.IBaseView;
import com.ralvanix.support.model.impl.IBaseViewHelper;

public abstract class BaseFragment extends Fragment implements IBaseView {
    /**
     * Mirrors the last value passed to setUserVisibleHint.
     */
    protected boolean userVisible;
    protected BaseActivity activity;
    protected SimpleEmptyView emptyView;

    protected abstract int getLayoutId();


    protected void initViews() {

    }

    protected void onUserVisible() {
        // Subclasses that override this without calling super skip lazyLoad.
        lazyLoad();
    }

    protected void onUserInvisible() {

    }

    protected void lazyLoad() {

    }

    public void onTitleChanged(int resId) {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that is not a BaseActivity makes this cast throw ClassCastException.
        this.activity = (BaseActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before initViews so subclass setup can already use emptyView; getView() returns the
        // same view passed in here.
        emptyView = getView().findViewById(R.id.emptyView);
        initViews();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            userVisible = true;
            onUserVisible();
        } else {
            userVisible = false;
            onUserInvisible();
        }
    }

    @Override
    public void toast(@StringRes int resId) {
        toast(getString(resId));
    }

    @Override
    public void toast(String msg) {
        // Delegates to the host, so it needs onAttach to have run; before that activity is null.
        activity.toast(msg);
    }

    @Override
    public void toastShort(String msg) {
        // Routes through IBaseViewHelper instead of the host activity, unlike toast.
        IBaseViewHelper.toastShort(this, msg);
    }

    @Override
    public void showError(View.OnClickListener listener) {
        if (emptyView != null) {
            emptyView.showError(listener);
        }
    }

    @Override
    public void showError(String ttitle, String desc, String retry, View.OnClickListener listener) {
        if (emptyView != null) {
            emptyView.setErrorText(ttitle, desc, retry, listener);
        }
    }

    @Override
    public void showEmpty(View.OnClickListener listener) {
        if (emptyView != null) {
            emptyView.showEmpty(listener);
        }
    }

    @Override
    public void showEmpty(String ttitle, String desc, String retry, View.OnClickListener listener) {
        if (emptyView != null) {
            emptyView.setEmptyText(ttitle, desc, retry, listener);
        }
    }

    @Override
    public void showLoading() {
        if (emptyView != null) {
            emptyView.showLoading();
        }
    }

    @Override
    public void hide() {
        if (emptyView != null) {
            emptyView.hideView();
        }
    }

    @Override
    public void close() {
        // Finishes the whole host activity, not just this fragment; before onAttach it does
        // nothing.
        if (activity != null) {
            activity.finish();
        }
    }
}
