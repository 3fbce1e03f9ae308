/*
 * Turns WebView load callbacks into two listener calls. Main-frame load errors go to onLoadError
 * as they happen, and each finished page is reported to onPageResult as a success or a failure.
 * The failure state is read from an integer tag on the WebView under web_view_error_code: any
 * nonzero value set before the page finishes marks it failed, and the tag is reset to 0 after
 * every finished page.
 */
package com.ralvanix.common.view.widget;

import android.net.http.SslError;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jh.tool.NetTool;
import com.ralvanix.common.R;

public class DefaultWebViewClient extends WebViewClient {


    private OnWebFinishListener finishListener;

    private void notifyError(int errorCode, String description) {
        if (finishListener != null) {
            finishListener.onLoadError(errorCode, description);
        }
    }

    public void setOnWebFinishListener(OnWebFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        if (finishListener != null) {
            // A missing tag or a tag of 0 means a clean load; a tag of 5, for example, reports
            // onPageResult(false, 5).
            Object tag = webView.getTag(R.id.web_view_error_code);
            int errorCode = 0;
            if (tag != null) {
                errorCode = ((Integer) tag);
            }
            if (errorCode == 0) {
                // A clean finish is reported only while the device has a network connection; when
                // offline, no result is sent at all.
                if (NetTool.isConnected(webView.getContext())) {
                    finishListener.onPageResult(true, errorCode);
                }
            } else {
                finishListener.onPageResult(false, errorCode);
            }
        }
        // The tag is reset after every finish, even without a listener, so an error code from one
        // load does not carry over to the next.
        webView.setTag(R.id.web_view_error_code, 0);
    }


    @Override
    @SuppressWarnings("deprecation")
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // On API 23+ the request-based overload's super call also routes main-frame errors into
        // this method, so the version check stops them being reported twice.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            notifyError(errorCode, description);
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Subresource failures such as a broken image are ignored; only main-frame errors reach
        // the listener, and an empty string replaces a null description.
        if (request.isForMainFrame()) {
            notifyError(error.getErrorCode(), error.getDescription() != null ? error.getDescription().toString() : "");
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling refuses every page with a certificate error, so such a page does not load.
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return super.shouldOverrideUrlLoading(webView, url);
    }

    public interface OnWebFinishListener {
        void onLoadError(int code, String description);

        void onPageResult(boolean isSuccess, int code);
    }
}
