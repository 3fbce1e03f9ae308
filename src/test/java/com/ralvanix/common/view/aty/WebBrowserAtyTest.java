/*
 * Drives the web browser screen against the stub server. Each test opens the screen through its
 * ARouter route, follows the activity the app starts, and reads its data binding. The tests check
 * the cookies and user agent set for a loaded page, check that the screen closes when it gets no
 * url, and check the calls a page makes through the JavaScript object registered as helper. Those
 * calls change the title bar, right menu, status bar and login state, and take effect once the
 * main looper is idled.
 */
package com.ralvanix.common.view.aty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralvanix.common.databinding.AtyWebBrowserBinding;
import com.ralvanix.common.helper.LoginHelper;
import com.ralvanix.common.view.widget.JsHelper;

import et.ralvanix.app.LoginEvents;
import et.ralvanix.app.ServerTest;

public class WebBrowserAtyTest extends ServerTest {
    private String url;

    @Before
    public void device() {
        // Fixes the Android id so the DEVICEID cookie value is known. Clearing all cookies makes
        // each expected cookie string hold only what this test set.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-7");
        CookieManager.getInstance().removeAllCookies(null);
        // Points at contactUs on the stub server. The first test later replaces this field with a
        // page on another host before opening the screen again.
        url = server.baseUrl() + "contactUs";
    }

    private AtyWebBrowserBinding open(String title) {
        // Navigates the way the app does, so the url and title extras reach the activity that
        // follow then launches.
        ARouter.getInstance().build("/web/aty").withString("url", url).withString("title", title).navigation();
        WebBrowserAty page = follow(WebBrowserAty.class);
        // Data binding puts the layout root as the first child of the content frame, so the
        // binding is read from there.
        return DataBindingUtil.getBinding(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void pageOpensWithTokenDeviceCookiesAndAppUserAgentAndAnotherSiteGetsNoToken() {
        login();
        startApp();
        AtyWebBrowserBinding page = open("联系我们");
        assertEquals(url, shadowOf(page.webView).getLastLoadedUrl());
        assertEquals("联系我们", page.titleText.getText().toString());
        String token = LoginHelper.getInstance(RuntimeEnvironment.getApplication()).getToken();
        // The token cookie goes only to the stub server's host, while DEVICEID goes to both hosts,
        // as the second half of this test checks.
        assertEquals("token=" + token + "; DEVICEID=device-7", CookieManager.getInstance().getCookie(url));
        // Only the end of the user agent is compared: the app appends its fields to the default
        // string, and the expected imei value is empty.
        assertTrue(page.webView.getSettings().getUserAgentString().endsWith(" imei/ versionCode/2 teastore/teastore_android"));

        url = "https://example.org/a";
        open("外部页面");
        assertEquals("DEVICEID=device-7", CookieManager.getInstance().getCookie(url)); // another site: no token
    }

    @Test
    public void emptyUrlClosesTheScreen() {
        assertTrue(launch(WebBrowserAty.class, new Intent(RuntimeEnvironment.getApplication(), WebBrowserAty.class)).isFinishing());
    }

    @Test
    public void pageDrivesTheScreenThroughTheHelperBridge() {
        AtyWebBrowserBinding page = open("联系我们");
        assertEquals("DEVICEID=device-7", CookieManager.getInstance().getCookie(url)); // logged out: no token
        // Page scripts call the object the screen registered under the name helper, so calling its
        // methods here plays the part of a script.
        JsHelper helper = (JsHelper) shadowOf(page.webView).getJavascriptInterface("helper");
        LoginEvents events = LoginEvents.record();

        helper.updateTitle("联系方式");
        helper.addRightMenu(1, "", "分享", "#FF0000", "share");
        helper.hideTitle();
        helper.darkMode();
        helper.tokenInvalid("t");
        // The helper's calls post their work to the main looper, so it is idled before any view is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("联系方式", page.titleText.getText().toString());
        View decor = ((android.app.Activity) page.getRoot().getContext()).getWindow().getDecorView();
        assertEquals(View.GONE, page.toolBarLayout.getVisibility());
        // darkMode clears the light status bar flag, so the masked value is zero. lightMode below
        // sets it again.
        assertEquals(0, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        TextView menu = (TextView) page.containerLayout.getChildAt(0);
        assertEquals("分享", menu.getText().toString());
        menu.performClick();
        assertEquals("javascript:share()", shadowOf(page.webView).getLastLoadedUrl());
        // tokenInvalid posts exactly one logged-out event, which LoginEvents recorded after
        // record() registered it.
        assertEquals(Arrays.asList(false), events.states);

        helper.clearRightMenu();
        helper.showTitle();
        helper.lightMode();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, page.containerLayout.getChildCount());
        assertEquals(View.VISIBLE, page.toolBarLayout.getVisibility());
        assertEquals(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        helper.close();
        // close finishes the activity without an idle of the looper.
        assertTrue(((android.app.Activity) page.getRoot().getContext()).isFinishing());
    }
}
