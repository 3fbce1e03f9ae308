/*
 * Turns a WebView download request into an ACTION_VIEW intent for its URL, so another app handles
 * the file. The user agent, content disposition, MIME type and length are not used.
 */
package com.ralvanix.common.view.widget;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a web page's download link to the system (browser / download manager).
 */
public class DefaultDownloadListener implements DownloadListener {
    private final Context context;

    public DefaultDownloadListener(Context context) {
        this.context = context;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The stored context need not be an activity, and starting an activity from a non-activity
        // context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // When no installed app can open the URL, the exception is swallowed and the download
            // request is silently dropped.
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
