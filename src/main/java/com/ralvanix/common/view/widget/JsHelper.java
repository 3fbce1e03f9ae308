/*
 * Exposes native methods to page JavaScript. Each @JavascriptInterface method can be called from
 * script, and most forward unchanged to an OnHelperListener, doing nothing when it is null. Two
 * methods act by themselves: finish closes the activity held through a weak reference, and
 * tokenInvalid posts a LoginStatusChangedEvent on the default EventBus with the token string from
 * the page. Script calls arrive on a WebView bridge thread, not the main thread, so listener code
 * that touches views must switch to the main thread.
 */
package com.ralvanix.common.view.widget;

import android.webkit.JavascriptInterface;

import com.ralvanix.common.model.event.LoginStatusChangedEvent;
import com.ralvanix.support.view.BaseActivity;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

/**
 * Function: js调用本地
 */

public class JsHelper {

    private OnHelperListener listener;
    /**
     * A weak reference keeps this bridge object from holding the activity in memory.
     */
    private WeakReference<BaseActivity> activityRef;

    public JsHelper(BaseActivity mActivity, OnHelperListener listener) {
        this.activityRef = new WeakReference<>(mActivity);
        this.listener = listener;
    }

    /**
     * 头部右边的菜单组
     */
    @JavascriptInterface
    public void addRightMenu(int id, String title, String normalImage, String pressImage, String disableImage) {
        if (listener != null)
            listener.addRightMenu(id, title, normalImage, pressImage, disableImage);
    }

    /**
     * 清理右边的菜单
     */
    @JavascriptInterface
    public void clearRightMenu() {
        if (listener != null)
            listener.clearRightMenu();
    }

    /**
     * 关闭
     */
    @JavascriptInterface
    public void close() {
        if (listener != null)
            listener.close();
    }

    /**
     * 深色toolbar
     */
    @JavascriptInterface
    public void darkMode() {
        if (listener != null)
            listener.darkMode();
    }

    /**
     * h5用于调用原生可以finish页面
     */
    @JavascriptInterface
    public void finish() {
        activityRef.get().finish();
    }

    /**
     * 隐藏标题栏
     */
    @JavascriptInterface
    public void hideTitle() {
        if (listener != null)
            listener.hideTitle();
    }

    /**
     * 原生页面跳转，目前为空实现
     */
    @JavascriptInterface
    public void jump(String json) {
    }

    /**
     * 浅色模式
     */
    @JavascriptInterface
    public void lightMode() {
        if (listener != null)
            listener.lightMode();
    }

    /**
     * 显示标题栏
     */
    @JavascriptInterface
    public void showTitle() {
        if (listener != null)
            listener.showTitle();
    }

    /**
     * h5调用 token失效时
     */
    @JavascriptInterface
    public void tokenInvalid(String token) {
        // Every subscriber registered for LoginStatusChangedEvent receives it, on the thread that
        // the subscriber's thread mode selects.
        EventBus.getDefault().post(new LoginStatusChangedEvent(token));
    }

    /**
     * 更新标题
     */
    @JavascriptInterface
    public void updateTitle(String title) {
        if (listener != null)
            listener.updateTitle(title);
    }

    /**
     * Implemented by the hosting screen; each method answers the script call of the same name.
     */
    public interface OnHelperListener {
        void close();

        void hideTitle();

        void addRightMenu(int id, String title, String normalImage, String pressImage, String disableImage);


        void showTitle();

        void lightMode();

        void darkMode();

        void clearRightMenu();

        void updateTitle(String title);
    }
}
