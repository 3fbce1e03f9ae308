/*
 * Shows a web page in a WebView under a toolbar, taking url and title from ARouter injection or
 * from the launching intent. onCreate injects and binds the layout, then calls initViews,
 * initListeners and onCreated in turn. initViews finishes on an empty url and otherwise attaches
 * the load listeners and a JsHelper bridge named "helper"; onCreated syncs cookies and loads the
 * url. Page and bridge callbacks post numbered messages to a Handler, which updates the toolbar,
 * status bar, title and a right-hand menu whose items call page JavaScript. Lifecycle methods
 * pause, resume and destroy the WebView and pass file-chooser results back to the page.
 */
package com.ralvanix.common.view.aty;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.tool.BarTool;
import com.jh.tool.DeviceTool;
import com.jh.tool.DisplayHelper;
import com.jh.tool.EncodeTool;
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
import com.ralvanix.support.http.helper.HttpConfig;
import com.ralvanix.support.view.BaseActivity;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;

@Route(path = "/web/aty")
public class WebBrowserAty extends BaseActivity implements DefaultWebChromeClient.OnWebLoadingListener, DefaultWebViewClient.OnWebFinishListener, JsHelper.OnHelperListener {
    @Autowired
    protected String url;

    @Autowired
    protected String title;

    protected LoginHelper loginHelper;
    private AtyWebBrowserBinding binding;

    private int selectedItem = -1;

    /**
     * Carries one right-menu request from addRightMenu to the handler. Type 1 means a text item
     * and any other type means an icon; jsFunction names the page function to call on click.
     */
    class MenuInfo {
        public int type;

        public String iconData;

        public String text;

        public String textColor;

        public String jsFunction;

        public MenuInfo(int type, String iconData, String text, String textColor, String jsFunction) {
            this.type = type;
            this.iconData = iconData;
            this.text = text;
            this.textColor = textColor;
            this.jsFunction = jsFunction;
        }

    }

    /**
     * Created without a Looper, so it runs on the thread that builds the activity, and callers on
     * other threads can hand view updates to it. Each what code maps to one UI action.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100: {//加载进度
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(msg.arg1);
                    // A value of 100 hides the bar right after it is set; any other value leaves
                    // the bar visible.
                    if (msg.arg1 == 100) {
                        binding.progressBar.setVisibility(View.GONE);
                    }
                    break;
                }
                case 102://隐藏标题栏
                    binding.toolBarLayout.setVisibility(View.GONE);
                    break;
                case 103://显示标题栏
                    binding.toolBarLayout.setVisibility(View.VISIBLE);
                    break;
                case 104://状态栏亮色模式
                    BarTool.setStatusBarLightMode(WebBrowserAty.this);
                    break;
                case 105://状态栏暗色模式
                    BarTool.setStatusBarDarkMode(WebBrowserAty.this);
                    break;
                case 106: {//设置标题
                    // Reads the title field when the message is handled, so after several quick
                    // updateTitle calls the latest value is shown.
                    binding.setTitle(title);
                    break;
                }
                case 107://添加右侧菜单
                    // Only one menu item is kept, because the container is cleared before each
                    // add; a second addRightMenu replaces the first.
                    binding.containerLayout.removeAllViews();

                    final MenuInfo menuInfo = (MenuInfo) msg.obj;

                    // Clicking loads a javascript: URL that calls the named function with no
                    // arguments. For example, jsFunction "share" becomes "javascript:share()".
                    View.OnClickListener clickListener = v -> {
                        StringBuilder builder = new StringBuilder();
                        builder.append("javascript:");
                        builder.append(menuInfo.jsFunction);
                        builder.append("()");
                        binding.webView.loadUrl(builder.toString());
                    };

                    if (menuInfo.type != 1) {
                        ImageView imageView = new ImageView(WebBrowserAty.this);
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        imageView.setImageDrawable(ImageTool.toDrawable(EncodeTool.decode(menuInfo.iconData)));

                        // The icon is a fixed 24x24 dp view with a 15 dp right margin.
                        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(DisplayHelper.dp2px(WebBrowserAty.this, 24), DisplayHelper.dp2px(WebBrowserAty.this, 24));
                        layoutParams.rightMargin = DisplayHelper.dp2px(WebBrowserAty.this, 15);

                        // Without a function name the item is shown but is not clickable.
                        if (!TextUtils.isEmpty(menuInfo.jsFunction)) {
                            imageView.setOnClickListener(clickListener);
                        }
                        binding.containerLayout.addView(imageView, layoutParams);
                    } else {
                        // Inflated with no parent, so the container applies its default layout
                        // params in addView.
                        TextView textView = (TextView) getLayoutInflater().inflate(R.layout.aty_web_browser_txtmenu, null);
                        textView.setText(menuInfo.text);
                        textView.setTextColor(ImageTool.parseColor(menuInfo.textColor));

                        if (!TextUtils.isEmpty(menuInfo.jsFunction)) {
                            textView.setOnClickListener(clickListener);
                        }
                        binding.containerLayout.addView(textView);
                    }

                    break;
                case 108://清除右侧菜单
                    binding.containerLayout.removeAllViews();
                    break;
                case 109://加载出错
                    Object[] objects = (Object[]) msg.obj;
                    int errorCode = -1;
                    String errorDesc = "unknow error";
                    // Error details arrive as a two-element array of code and description; any
                    // other shape keeps the -1 and placeholder defaults.
                    if (objects != null && objects.length == 2) {
                        errorCode = (int) objects[0];
                        errorDesc = objects[1].toString();

                    }
                    break;
            }
        }
    };

    /**
     * Acts only when the url yields a domain, and writes cookies for that domain before the page
     * loads.
     */
    private void syncCookies(String url) {
        String domain = NetTool.getDomain(url);
        if (!TextUtils.isEmpty(domain)) {
            // createInstance must run before CookieSyncManager.getInstance().sync() below.
            CookieSyncManager.createInstance(this);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cookieManager.setAcceptThirdPartyCookies(binding.webView, true);
            }

            // The token cookie is set only when the user is logged in and the url's domain equals
            // HttpConfig.fallbackUrl's domain. For example, a logged-in user on another site gets
            // DEVICEID but no token.
            if (loginHelper.isLoggedIn() && domain.equals(NetTool.getDomain(HttpConfig.fallbackUrl))) {
                String cookie = "token=" + loginHelper.getToken();
                cookieManager.setCookie(domain, cookie);
            }

            cookieManager.setCookie(domain, "DEVICEID=" + DeviceTool.getDeviceId(this));

            // On 5.0+ flush persists the cookies, and the legacy sync call still runs on every
            // version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cookieManager.flush();
            }
            CookieSyncManager.getInstance().sync();
            String cookies = CookieManager.getInstance().getCookie(url);
        }
    }

    private void bindWebListeners() {
        binding.webView.setOnWebFinishListener(this);
        binding.webView.setOnWebLoadingListener(this);
        // JsHelper receives this activity as both context and listener, so page script calling the
        // "helper" object reaches the OnHelperListener methods here.
        binding.webView.addJavascriptInterface(new JsHelper(this, this), "helper");
    }

    protected void initViews() {
        ViewHelper.setBackground(binding.toolBarLayout, ImageTool.createDividerDrawable(ResHelper.getAttrColor(this, R.attr.midColor), ResHelper.getAttrColor(this, R.attr.whiteColor), getResources().getDimensionPixelSize(R.dimen.divider1), false));

        Intent intent = getIntent();
        // Extras override the injected values only when present; a missing extra keeps the field
        // as it was.
        if (intent != null) {
            if (intent.hasExtra("url")) {
                url = intent.getStringExtra("url");
            }

            if (intent.hasExtra("title")) {
                title = intent.getStringExtra("title");
            }
        }

        // An empty or null url finishes the screen, and listeners are attached only when there is
        // a url.
        if (TextUtils.isEmpty(url)) {
            finish();
        } else {
            bindWebListeners();
        }
    }

    @Override
    public void onLoadError(int errorCode, String message) {
        // The code and message travel together as an Object array to case 109.
        Message msg = handler.obtainMessage();
        msg.what = 109;
        msg.obj = new Object[]{errorCode, message};
        handler.sendMessage(msg);
    }

    @Override
    public void addRightMenu(int menuType, String icon, String text, String textColor, String clickCallback) {
        Message msg = handler.obtainMessage();
        msg.what = 107;
        msg.obj = new MenuInfo(menuType, icon, text, textColor, clickCallback);
        handler.sendMessage(msg);
    }

    @Override
    public void onProgress(WebView webView, int progress) {
        // Updates the bar directly: progress 40 shows it at 40, and 100 hides it.
        if (binding.progressBar != null) {
            if (binding.progressBar.getVisibility() == View.GONE) {
                binding.progressBar.setVisibility(View.VISIBLE);
            }
            binding.progressBar.setProgress(progress);
            if (progress == 100) {//进度100要隐藏
                binding.progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onTitleReceived(WebView view, String title) {
        if (!TextUtils.isEmpty(this.title)) {
        }
    }

    @Override
    public void updateTitle(String title) {
        // The title is stored before the message is sent, so case 106 reads the new value.
        this.title = title;
        handler.sendEmptyMessage(106);
    }

    @Override
    public void onPageResult(boolean success, int code) {
        // The bar is hidden whatever the success flag or code.
        if (binding.progressBar != null) {
            binding.progressBar.setVisibility(View.GONE);
        }
    }


    protected void initListeners() {
        binding.setBackClickListener(view -> finish());
    }


    @Override
    public void close() {
        this.finish();
    }

    @Override
    public void hideTitle() {
        handler.sendEmptyMessage(102);
    }


    @Override
    protected void onCreated() {
        // loginHelper must be set before syncCookies, which reads login state and the token from
        // it.
        loginHelper = LoginHelper.getInstance(getApplication());
        syncCookies(url);
        // Cookies are written before loadUrl, so the first request can carry them.
        binding.webView.loadUrl(url);
        binding.setTitle(title);
    }

    @Override
    public void showTitle() {
        handler.sendEmptyMessage(103);
    }

    @Override
    public void lightMode() {
        handler.sendEmptyMessage(104);
    }

    @Override
    public void darkMode() {
        handler.sendEmptyMessage(105);
    }

    @Override
    public void clearRightMenu() {
        handler.sendEmptyMessage(108);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On 5.0+, request code 100 delivers a Uri array parsed from the result; below 5.0,
        // request code 2 delivers one Uri, or null if the result is not OK or there is no data.
        // Each static callback is cleared after delivery, so a request is answered once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == 100) {
                if (null == DefaultWebChromeClient.uploadMessageAboveL) {
                    return;//没有请求标记，直接返回
                }
                Uri[] results = WebChromeClient.FileChooserParams.parseResult(resultCode, data);
                //传递选中的文件列表给h5网页
                DefaultWebChromeClient.uploadMessageAboveL.onReceiveValue(results);
                DefaultWebChromeClient.uploadMessageAboveL = null;
            }
        } else {
            if (requestCode == 2) {
                if (null == DefaultWebChromeClient.uploadMessage) {
                    return;
                }

                //data.getData()其实就是一个uri
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                //传递选中的文件给h5网页
                DefaultWebChromeClient.uploadMessage.onReceiveValue(result);
                DefaultWebChromeClient.uploadMessage = null;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before initViews, so the intent checks there apply after the injected
        // values.
        ARouter.getInstance().inject(this);
        BarTool.setTransparentStatusBar(this);
        BarTool.setStatusBarLightMode(this);

        binding = DataBindingUtil.setContentView(this, R.layout.aty_web_browser);
        setContentView(binding.getRoot());
        // initViews must run before onCreated, which uses the url and title it settles and the
        // listeners it binds.
        initViews();
        initListeners();
        onCreated();
    }

    @Override
    public void onDestroy() {
        handler.removeMessages(100);
        DefaultWebChromeClient.clearUploadMessages();

        // The WebView is removed from its parent and cleared before destroy, and all of this
        // happens before super.onDestroy.
        if (binding.webView != null) {
            ViewGroup parent = (ViewGroup) binding.webView.getParent();
            if (parent != null) parent.removeView(binding.webView);
            binding.webView.removeAllViews();
            binding.webView.destroy();
        }

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns false when there is no toolbar layout; the home button finishes the screen.
        if (binding.toolBarLayout == null) {
            return false;
        }

        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && binding.webView != null) {
            binding.webView.onPause();
            // pauseTimers pauses JavaScript timers for all WebViews in the process, and onResume
            // resumes them with resumeTimers.
            binding.webView.pauseTimers();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && binding.webView != null) {
            binding.webView.onResume();
            binding.webView.resumeTimers();
        }
    }
}
