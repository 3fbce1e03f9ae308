/*
 * Base activity that implements the screen contract on top of an optional SimpleEmptyView, shows
 * toasts directly, and passes runtime-permission results on to PermissionHelper. Every
 * setContentView call looks up the view with id emptyView. The state methods therefore act only
 * after content is set and only when the layout has that view; otherwise they do nothing. The
 * permission callbacks and onCreated are empty hooks for subclasses.
 */
package com.ralvanix.support.view;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.view.View;
import android.widget.Toast;

import com.jh.tool.PermissionHelper;
import com.jh.widget.SimpleEmptyView;
import com.ralvanix.support.R;
import com.ralvanix.support.model.impl.IBaseView;

public class BaseActivity extends AppCompatActivity implements PermissionHelper.OnPermissionListener, IBaseView {
    static {
        // Runs once when the class loads, enabling vector drawables from resources in compat
        // widgets for the whole process.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    protected SimpleEmptyView emptyView;

    /**
     * Has no body here; BaseLifecycleActivity calls it as the last step of onCreate.
     */
    protected void onCreated() {
    }

    @Override
    public void onPermissionGranted(int requestCode, String[] perms) {

    }

    @Override
    public void onPermissionDenied(int requestCode, String[] perms) {
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void hide() {
        if (emptyView != null) {
            emptyView.hideView();
        }
    }

    /**
     * findViewById returns null when the layout has no emptyView, which is why each state method
     * checks for null.
     */
    protected void findEmptyView() {
        emptyView = findViewById(R.id.emptyView);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        findEmptyView();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        findEmptyView();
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
    public void showLoading() {
        if (emptyView != null) {
            emptyView.showLoading();
        }
    }

    @Override
    public void toast(@StringRes int resId) {
        // Resolves the resource to text and shows it with the long duration, so both toast
        // overloads look the same.
        toast(getString(resId));
    }

    @Override
    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void toastShort(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
