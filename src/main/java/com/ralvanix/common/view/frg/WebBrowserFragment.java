/*
 * Hosts a web page in a fragment. The URL arrives in the arguments under KEY_URL, and
 * onViewCreated runs setupView and then loadPage, which writes cookies into the shared
 * CookieManager before calling loadUrl. The WebView reports back through three listener interfaces
 * implemented here, and of these only the received page title currently changes the screen,
 * through the binding. The WebView's own lifecycle follows the fragment's: it is paused and
 * resumed with it, then detached and destroyed in onDestroy.
 */
package com.ralvanix.common.view.frg;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;

import com.jh.tool.BarTool;
import com.jh.tool.ImageTool;
import com.jh.tool.NetTool;
import com.jh.tool.ResHelper;
import com.jh.tool.ViewHelper;
import com.ralvanix.common.R;
import com.ralvanix.common.databinding.AtyWebBrowserBinding;
import com.ralvanix.common.helper.LoginHelper;
import com.ralvanix.common.view.widget.DefaultWebChromeClient;
import com.ralvanix.common.view.widget.DefaultWebViewClient;
import com.ralvanix.common.view.widget.JsHelper;
import com.ralvanix.support.BaseApplication;
import com.ralvanix.support.http.helper.HttpConfig;
import com.ralvanix.support.view.BaseFragment;

/**
 * Function: 可能展示任何url的界面
 */

public class WebBrowserFragment extends BaseFragment implements DefaultWebChromeClient.OnWebLoadingListener
        , DefaultWebViewClient.OnWebFinishListener, JsHelper.OnHelperListener {
    protected LoginHelper loginHelper;
    private AtyWebBrowserBinding binding;
    private String url;

    /**
     * Turns on cookies, including third-party ones on API 21+, and adds a token cookie only when
     * the user is logged in and the page's domain equals the fallback server's domain. For
     * example, a logged-in user opening a page on another domain gets no token. The flush and sync
     * calls write the cookie store out before the page loads.
     */
    private void syncCookies(String url) {
        String domain = NetTool.getDomain(url);
        CookieSyncManager.createInstance(getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        if (Build.VERSION.SDK_INT >= 21) {
            cookieManager.setAcceptThirdPartyCookies(binding.webView, true);
        }
        if (loginHelper.isLoggedIn() && domain.equals(NetTool.getDomain(HttpConfig.fallbackUrl))) {
            cookieManager.setCookie(domain, "token=" + loginHelper.getToken());
        }
        if (Build.VERSION.SDK_INT >= 21) {
            cookieManager.flush();
        }
        CookieSyncManager.getInstance().sync();
        CookieManager.getInstance().getCookie(url);
    }


    private void bindWebListeners() {
        binding.webView.setOnWebFinishListener(this);
        binding.webView.setOnWebLoadingListener(this);
        // Page scripts reach the JsHelper through the global name helper, and the JsHelper
        // forwards title and menu calls back to this fragment as its OnHelperListener.
        binding.webView.addJavascriptInterface(new JsHelper(activity, this), "helper");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_web_browser;
    }

    @Override
    public void close() {

    }

    @Override
    public void onLoadError(int errorCode, String description) {

    }

    public void addRightMenu(int id, String title, String normalImage, String pressImage, String disableImage) {

    }

    public void hideTitle() {

    }

    public void updateTitle(String title) {

    }

    @Override
    public void onProgress(WebView view, int progress) {

    }

    @Override
    public void onTitleReceived(WebView view, String title) {
        binding.setTitle(title);
    }

    @Override
    public void onPageResult(boolean isSuccess, int errorCode) {

    }


    public void showTitle() {

    }

    public void lightMode() {

    }

    public void darkMode() {

    }

    public void clearRightMenu() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds to the view the base class returns, so later steps can reach webView, backText and
        // toolBarLayout through the binding's fields.
        binding = AtyWebBrowserBinding.bind(super.onCreateView(inflater, container, savedInstanceState));
        return binding.getRoot();
    }

    protected void setupView() {
        binding.backText.setVisibility(View.GONE);
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("KEY_URL"))
                url = bundle.getString("KEY_URL");
            // Only the presence of the SPACE key matters, not its value; it pads the root by the
            // status bar height so the content starts below the bar.
            if (bundle.containsKey("SPACE")) {
                binding.getRoot().setPadding(0, BarTool.getStatusBarHeight(getContext()), 0, 0);
            }
        }
        bindWebListeners();
    }

    protected void loadPage() {
        // Nothing loads when KEY_URL was absent or empty, so the page stays blank.
        if (!TextUtils.isEmpty(url)) {
            syncCookies(url);
            binding.webView.loadUrl(url);
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its parent and its children are cleared before destroy, and
        // all of this happens before super.onDestroy.
        if (binding.webView != null) {
            ViewGroup parent = (ViewGroup) binding.webView.getParent();
            if (parent != null) {
                parent.removeView(binding.webView);
            }
            binding.webView.removeAllViews();
            binding.webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (Build.VERSION.SDK_INT >= 11) {
            if (binding.webView != null) {
                binding.webView.onPause();
                binding.webView.pauseTimers();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= 11) {
            if (binding.webView != null) {
                binding.webView.onResume();
                binding.webView.resumeTimers();
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // loginHelper must be set before loadPage runs, because syncCookies reads it. setupView
        // must also come before loadPage, because it fills in url.
        loginHelper = LoginHelper.getInstance(BaseApplication.getInstance());
        ViewHelper.setBackground(binding.toolBarLayout, ImageTool.createDrawable(ResHelper.getAttrColor(getContext(), R.attr.midColor)
                , ResHelper.getAttrColor(getContext(), R.attr.whiteColor), getResources().getDimensionPixelSize(R.dimen.divider1), false));
        setupView();
        loadPage();
    }
}
