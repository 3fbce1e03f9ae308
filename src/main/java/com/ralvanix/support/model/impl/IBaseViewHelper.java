/*
 * Static counterparts of the IBaseView methods, each taking the target view first and then that
 * method's own arguments. The class is abstract, so it is used only through these static methods,
 * and BaseFragment.toastShort routes through the toastShort one.
 */
package com.ralvanix.support.model.impl;

import android.support.annotation.StringRes;
import android.view.View;

public abstract class IBaseViewHelper {
    public static void toast(IBaseView baseView, String msg) {

    }

    public static void toastShort(IBaseView baseView, String msg) {


    }

    public static void toast(@StringRes IBaseView baseView, int resId) {

    }


    public static void showError(IBaseView baseView, View.OnClickListener listener) {

    }

    public static void showError(IBaseView baseView, String ttitle, String desc, String retry, View.OnClickListener listener) {

    }


    public static void showEmpty(IBaseView baseView, View.OnClickListener listener) {

    }

    public static void showEmpty(IBaseView baseView, String ttitle, String desc, String retry, View.OnClickListener listener) {

    }

    public static void showLoading(IBaseView baseView) {

    }

    public static void hide(IBaseView baseView) {

    }

    public static void close(IBaseView baseView) {

    }
}
