/*
 * Relays WebView chrome events to optional listeners. Progress and title go to an
 * OnWebLoadingListener, and entering and leaving full-screen custom views go to an
 * OnBrowserController. File-chooser requests launch an activity through the BaseActivity given at
 * construction. The pending file callbacks are static, so every instance shares them, and
 * clearUploadMessages drops both.
 */
package com.ralvanix.common.view.widget;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import com.ralvanix.support.view.BaseActivity;

public class DefaultWebChromeClient extends WebChromeClient {
    /**
     * Public and static, so all instances share one pending callback of each kind; uploadMessage
     * is never assigned in this class.
     */
    public static ValueCallback<Uri> uploadMessage;
    public static ValueCallback<Uri[]> uploadMessageAboveL;

    public static void clearUploadMessages() {
        uploadMessage = null;
        uploadMessageAboveL = null;
    }

    protected OnWebLoadingListener loadingListener;
    protected OnBrowserController controller;
    private BaseActivity activity;

    public DefaultWebChromeClient(BaseActivity activity) {
        this.activity = activity;
    }

    public void setOnBrowserController(OnBrowserController controller) {
        this.controller = controller;
    }


    public void setOnWebLoadingListener(OnWebLoadingListener listener) {
        this.loadingListener = listener;
    }

    @Override
    public void onHideCustomView() {
        //退出全屏
        if (controller != null) {
            controller.exitFullScreen();
        }
        super.onHideCustomView();
    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {
        if (loadingListener != null) {
            loadingListener.onProgress(webView, progress);
        }
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        if (loadingListener != null) {
            loadingListener.onTitleReceived(webView, title);
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
        //全屏
        if (controller != null) {
            controller.enterFullScreen(view, customViewCallback);
        }
        super.onShowCustomView(view, customViewCallback);
    }

    // For Android 5.0
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uriCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Double check that we don't have any existing callbacks
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        }
        // DefaultWebView passes null here when its context is not a BaseActivity, which turns off
        // file choosing for that view.
        if (activity == null) {
            return false;
        }
        uploadMessageAboveL = uriCallback;
        Intent intent = fileChooserParams.createIntent();
        try {
            activity.startActivityForResult(intent, 100);
        } catch (ActivityNotFoundException e) {
            // The field is cleared on failure so that a later request does not try to answer a
            // callback that was never used.
            uploadMessageAboveL = null;
            Toast.makeText(activity, "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    public interface OnWebLoadingListener {
        void onProgress(WebView webView, int progress);

        void onTitleReceived(WebView webView, String title);
    }

    public interface OnBrowserController {
        boolean enterFullScreen(View view, CustomViewCallback customViewCallback);

        boolean exitFullScreen();
    }

}
