/*
 * Runs the splash start flow under Robolectric against the test server from ServerTest. Most tests
 * install with versionCode 1 so that the server's version 2 is offered. They cover downloading the
 * package and handing it to the installer through a content Uri, closing a suggested update, and
 * the different results of a failed download for a suggested and a forced update. The last tests
 * cover the version check giving up after three refused tries, and a stored token being checked
 * again or cleared when the app starts.
 */
package com.ralvanix.common.view.aty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import com.ralvanix.common.R;
import com.ralvanix.common.helper.LoginHelper;
import com.ralvanix.common.model.vm.SplashVM;
import com.ralvanix.common.view.widget.UpdateProgressDialog;
import com.ralvanix.common.view.widget.VersionUpdateDialog;

import et.ralvanix.app.LoginEvents;
import et.ralvanix.app.ServerTest;
import et.ralvanix.main.view.aty.MainActivity;

public class SplashActivityTest extends ServerTest {
    /**
     * Set by startOlderInstall so tests can wait for the splash screen to finish.
     */
    private SplashActivity splash;

    /** Starts the app on a device whose install (versionCode 1) is older than the server's latest (2). */
    private Dialog startOlderInstall() {
        Application app = RuntimeEnvironment.getApplication();
        // Lowers the installed versionCode in Robolectric's package info before launch, because
        // the splash reads it when it checks for an update.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 1;
        splash = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        // The offer dialog appears only after the version check answers, so the test waits for it.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof VersionUpdateDialog);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void olderInstallDownloadsTheNewVersionAndHandsItToTheInstaller() throws Exception {
        Dialog offer = startOlderInstall();
        assertEquals("发现新版本 V1.1.0", ((TextView) offer.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("1. 优化竞价体验\n2. 修复已知问题", ((TextView) offer.findViewById(R.id.tvContent)).getText().toString());

        offer.findViewById(R.id.btnUpdate).performClick();
        // Right after the click, the latest dialog must be the download progress dialog that
        // replaced the offer.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof UpdateProgressDialog);
        // The splash finishes once the download is done and the installer has been started.
        waitFor(splash::isFinishing);

        File apk = new File(SplashVM.geApkPath(), "ncq-1.1.0.apk");
        // The package is saved under the path from SplashVM.geApkPath with the version in its
        // name, and it must not be empty.
        assertTrue(apk.length() > 0);
        assertEquals(100, ((ProgressBar) progress.findViewById(R.id.pBar)).getProgress());
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Earlier started intents are skipped until the VIEW intent that opens the installer.
        while (!Intent.ACTION_VIEW.equals(install.getAction())) {
            install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        Uri uri = install.getData(); // a content Uri that the installer is allowed to read
        assertEquals("content", uri.getScheme());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The size read through the content resolver equals the file's length, so the Uri points
        // at the downloaded file.
        assertEquals(apk.length(), RuntimeEnvironment.getApplication().getContentResolver().openFileDescriptor(uri, "r").getStatSize());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Nothing is started after the installer; the main screen does not open behind it.
        assertNull(nextStarted()); // no main screen behind the installer
    }

    @Test
    public void suggestedUpdateCanBeClosedAndTheStartGoesOn() {
        View close = startOlderInstall().findViewById(R.id.ivClose);
        // A suggested update shows its close button.
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        follow(MainActivity.class);
    }

    @Test
    public void failedDownloadOfSuggestedUpdateSaysSoAndGoesOnToMainScreen() {
        Dialog offer = startOlderInstall();
        // With the server stopped, the download is sure to fail.
        server.stop();
        offer.findViewById(R.id.btnUpdate).performClick();
        // After a failed suggested update, the start goes on to the main screen.
        follow(MainActivity.class);
        assertEquals("更新失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forcedUpdateCannotBeClosedAndAFailedDownloadClosesTheApp() {
        // With these upgrade rules the offer is forced: the asserts below expect no close button,
        // and a failed download closes the app.
        server.setUpgradeRules("2");
        Dialog offer = startOlderInstall();
        assertEquals(View.GONE, offer.findViewById(R.id.ivClose).getVisibility());
        server.stop();
        offer.findViewById(R.id.btnUpdate).performClick();
        waitFor(splash::isFinishing);
        assertEquals("更新失败", ShadowToast.getTextOfLatestToast());
        // A forced update that fails must not open the main screen.
        assertNull(nextStarted());
    }

    @Test
    public void busyServerIsAskedThreeTimesThenTheStartGoesOn() throws Exception {
        server.stop();
        AtomicInteger checks = new AtomicInteger();
        HttpServer busy = HttpServer.create(new InetSocketAddress("127.0.0.1", server.port()), 0);
        busy.createContext("/", exchange -> {
            // Only version-check requests are counted, so other calls made at start do not change
            // the total.
            if (exchange.getRequestURI().getPath().endsWith("app/user/aboutUs")) checks.incrementAndGet();
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        busy.start();
        try {
            startApp();
        } finally {
            busy.stop(0);
        }
        // The version check is tried exactly three times before the start goes on.
        assertEquals(3, checks.get());
    }

    @Test
    public void storedTokenIsCheckedAgainOnStart() {
        // Logging in first stores a token; recording starts after it, so only the check made at
        // start is captured.
        login();
        LoginEvents events = LoginEvents.record();
        startApp();
        assertEquals(Arrays.asList(true), events.states);
        assertTrue(LoginHelper.getInstance(RuntimeEnvironment.getApplication()).isLoggedIn());
    }

    @Test
    public void tokenTheServerNoLongerKnowsIsClearedOnStart() {
        Application app = RuntimeEnvironment.getApplication();
        // Writes a token straight into the default preferences under token_key, as if saved by an
        // earlier run; the server does not know this value.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("token_key", "expired").commit();
        startApp();
        LoginHelper helper = LoginHelper.getInstance(app);
        // The start clears a token the server rejects, leaving an empty string and the user logged
        // out.
        assertEquals("", helper.getToken());
        assertFalse(helper.isLoggedIn());
    }
}
