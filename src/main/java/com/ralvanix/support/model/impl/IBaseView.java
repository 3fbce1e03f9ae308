/*
 * Contract for a screen that can show toasts, switch between loading, empty and error states, hide
 * that state and close itself. BaseActivity and BaseFragment implement it, and the binding base
 * classes call these methods when a view model's events fire.
 */
package com.ralvanix.support.model.impl;

import android.support.annotation.StringRes;
import android.view.View;

public interface IBaseView {

    /**
     * 吐司
     *
     * @param msg
     */
    void toast(String msg);

    /**
     * 吐司
     *
     * @param resId
     */
    void toast(@StringRes int resId);

    /**
     * 短吐司
     * @param msg
     */
    void toastShort(String msg);

    /**
     * 显示错误
     */
    void showError(View.OnClickListener listener);

    /**
     * 显示错误
     */
    void showError(String ttitle, String desc, String retry, View.OnClickListener listener);

    /**
     * 显示空
     */
    void showEmpty(View.OnClickListener listener);

    /**
     * 显示空
     */
    void showEmpty(String ttitle, String desc, String retry, View.OnClickListener listener);

    /**
     * 显示加载
     */
    void showLoading();

    /**
     * 隐藏
     */
    void hide();

    /**
     * 关闭
     */
    void close();
}
