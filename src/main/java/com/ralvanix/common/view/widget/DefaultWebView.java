/*
 * A WebView subclass that configures itself on construction. Each constructor calls initSettings,
 * which sets JavaScript, storage, cache, zoom and user-agent options. It then installs a download
 * listener, a DefaultWebViewClient and a DefaultWebChromeClient, each built by an overridable
 * factory method. Because the factories run from the constructor, a subclass override executes
 * before that subclass's own field initializers. The listener setters recreate a missing client
 * and skip the listener when the factory still returns null.
 */
package com.ralvanix.common.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.jh.tool.DeviceTool;
import com.ralvanix.support.view.BaseActivity;

public class DefaultWebView extends WebView {

    protected DefaultWebViewClient webViewClient;
    public DefaultWebChromeClient chromeClient;

    public DefaultWebView(Context context) {
        super(context);
        initSettings();
    }

    public DefaultWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initSettings();

    }

    public DefaultWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initSettings();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT < 18) {
            settings.setSavePassword(false);
        }
        settings.setSaveFormData(false);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        // Keeps the platform user agent and appends the device id, the app version code and a
        // fixed app tag, as in "<default UA> imei/<id> versionCode/<code> ...", so servers can
        // tell requests from this app apart.
        StringBuilder builder = new StringBuilder(settings.getUserAgentString());
        builder.append(" imei/").append(DeviceTool.getImei(getContext()))
                .append(" versionCode/").append(DeviceTool.getVersionCode(getContext()))
                .append(" teastore/").append("teastore_android");
        settings.setUserAgentString(builder.toString());
        settings.setDatabaseEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        //缩放至屏幕的大小
        settings.setLoadWithOverviewMode(true);

        //设置可以访问文件
        settings.setAllowFileAccess(true);
        settings.setGeolocationEnabled(true);

        //最大缓存
        settings.setAppCacheMaxSize(8 * 1024 * 1024);
        //设置缓存路径
        settings.setAppCachePath(getContext().getCacheDir().getAbsolutePath());
        //可以读取缓存
        settings.setAppCacheEnabled(true);


        // On API 14+ text zoom is fixed at 100 percent, so page text keeps its designed size
        // whatever the system font scale; older devices use the NORMAL text size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            settings.setTextZoom(100);
        } else {
            settings.setTextSize(WebSettings.TextSize.NORMAL);
        }
        // On API 21+ an HTTPS page cannot load HTTP subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);

        // The default factory never returns null, but an override may return null to leave
        // downloads without a listener.
        DefaultDownloadListener downloadListener = createDownloadListener();
        if (downloadListener != null) {
            setDownloadListener(downloadListener);
        }
        // The clients are created after the settings are applied, and both are stored in fields
        // that the listener setters below read.
        initWebViewClient();
        initChromeClient();
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        setLongClickable(false);
    }

    /**
     * 创建并设置 webview 的 chromeClient
     */
    private void initChromeClient() {
        this.chromeClient = createChromeClient();
        if (this.chromeClient != null) {
            setWebChromeClient(this.chromeClient);
        }
    }

    /**
     * 创建并设置 webview 的 webViewClient
     */
    private void initWebViewClient() {
        this.webViewClient = createWebViewClient();
        if (this.webViewClient != null) {
            setWebViewClient(this.webViewClient);
        }
    }

    /**
     * 创建下载监听
     */
    protected DefaultDownloadListener createDownloadListener() {
        return new DefaultDownloadListener(getContext());
    }

    /**
     * 创建webview client
     */
    protected DefaultWebViewClient createWebViewClient() {
        return new DefaultWebViewClient();
    }

    /**
     * 创建chrome client
     */
    protected DefaultWebChromeClient createChromeClient() {
        // The chrome client gets the context only when it is a BaseActivity and gets null
        // otherwise.
        BaseActivity activity = null;
        if (getContext() instanceof BaseActivity) {
            activity = (BaseActivity) getContext();
        }
        return new DefaultWebChromeClient(activity);
    }

    /**
     * 设置全屏控制
     */
    public void setOnBrowserController(DefaultWebChromeClient.OnBrowserController listener) {
        // Creation is retried here only if the factory returned null before; if it still does, the
        // listener is dropped without notice.
        if (this.chromeClient == null) {
            initChromeClient();
        }
        if (this.chromeClient != null) {
            this.chromeClient.setOnBrowserController(listener);
        }
    }

    /**
     * 设置加载监听
     */
    public void setOnWebFinishListener(DefaultWebViewClient.OnWebFinishListener listener) {
        if (this.webViewClient == null) {
            initWebViewClient();
        }
        if (this.webViewClient != null) {
            this.webViewClient.setOnWebFinishListener(listener);
        }
    }

    /**
     * 设置进度监听
     */
    public void setOnWebLoadingListener(DefaultWebChromeClient.OnWebLoadingListener listener) {
        if (this.chromeClient == null) {
            initChromeClient();
        }
        if (this.chromeClient != null) {
            this.chromeClient.setOnWebLoadingListener(listener);
        }
    }

}
