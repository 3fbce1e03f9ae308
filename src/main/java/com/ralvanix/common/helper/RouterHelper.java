/*
 * Opens a path string. Web URLs go to WebBrowserAty, a few fixed paths launch a separate installed
 * app, and anything else is handed to ARouter as a URI. The two-argument form passes a null
 * bundle.
 */
package com.ralvanix.common.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.tool.AppTool;
import com.ralvanix.common.view.aty.WebBrowserAty;

public class RouterHelper {
    public static void navigate(Context context, String path) {
        navigate(context, path, null);
    }

    public static void navigate(Context context, String p, Bundle bundle) {
        // Null or empty paths do nothing.
        if (TextUtils.isEmpty(p)) {
            return;
        }

        String uriPo;
        if (p.startsWith("http://") || p.startsWith("https://")) {
            uriPo = p;
            Intent intent = new Intent(context, WebBrowserAty.class);
            // The bundle's extras are added after "url", so a bundle key "url" would replace the
            // address.
            intent.putExtra("url", uriPo);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            context.startActivity(intent);
        } else if ("/sy/scanner".equals(p)) {
            // If the package is not installed, the raw path itself is opened in WebBrowserAty as
            // its url.
            if (AppTool.isAppInstalled(context, "com.ralvanix.source")) {
                AppTool.launchApp(context, "com.ralvanix.source");
            } else {
                uriPo = p;
                Intent intent = new Intent(context, WebBrowserAty.class);
                intent.putExtra("url", uriPo);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                context.startActivity(intent);
            }
        } else if ("/teaShop/info".equals(p)) {
            if (AppTool.isAppInstalled(context, "com.ralvanix.teashop")) {
                AppTool.launchApp(context, "com.ralvanix.teashop");
            } else {
                uriPo = p;
                Intent intent = new Intent(context, WebBrowserAty.class);
                intent.putExtra("url", uriPo);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                context.startActivity(intent);
            }
        } else if ("/teaStore/info".equals(p)) {
            // Unlike the two paths above, this one has no fallback: without the app installed
            // nothing happens.
            if (AppTool.isAppInstalled(context, "com.ralvanix.teastore")) {
                AppTool.launchApp(context, "com.ralvanix.teastore");
            }
        } else {
            // Any exception from parsing or routing is swallowed, and onArrival does nothing, so
            // the caller gets no sign of failure.
            try {
                Uri uri = Uri.parse(p);
                ARouter
                        .getInstance()
                        .build(uri)
                        .navigation(context, new NavCallback() {
                            @Override
                            public void onArrival(Postcard postcard) {

                            }
                        });
            } catch (Exception e) {
                // routing failures are ignored
            }
        }
    }

}
