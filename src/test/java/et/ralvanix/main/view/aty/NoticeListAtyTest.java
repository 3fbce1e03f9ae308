/*
 * Robolectric tests of the notice list screen, run against the test server. One test pages through
 * the notices with load-more and taps a row, then checks the web page intent that the row starts.
 * The other test opens the screen with both the network and the server down and checks the error
 * view's text. It then brings both back and taps that view to retry.
 */
package et.ralvanix.main.view.aty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ralvanix.common.view.aty.WebBrowserAty;

import et.ralvanix.app.ServerTest;
import et.ralvanix.main.R;
import et.ralvanix.main.view.fragment.MainFragmentTest;
import stubserver.StubServer;

public class NoticeListAtyTest extends ServerTest {

    /**
     * Launches the screen with a plain explicit intent and no extras, so the screen runs with its
     * defaults.
     */
    private NoticeListAty open() {
        return launch(NoticeListAty.class, new Intent(RuntimeEnvironment.getApplication(), NoticeListAty.class));
    }

    @Test
    public void noticesPageAndARowOpensItsDetailPage() {
        NoticeListAty notices = open();
        RecyclerView list = notices.findViewById(R.id.swipe_target);
        SwipeToLoadLayout layout = notices.findViewById(R.id.swipeToLoadLayout);
        // The first page gives 10 rows and leaves load-more on. The next page adds 5 rows, 15 in
        // all, and after that short page load-more is expected to be off.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(NewsAtyTest.loadMoreEnabled(layout));
        layout.setLoadingMore(true);
        waitFor(() -> list.getAdapter().getItemCount() == 15);
        assertFalse(NewsAtyTest.loadMoreEnabled(layout));

        // Position 14 is the last of the 15 rows. Its click must start the web browser screen with
        // the detail url for id 10 and the notice detail title.
        MainFragmentTest.row(list, 14).performClick(); // the oldest notice
        Intent web = MainFragmentTest.started(WebBrowserAty.class);
        assertEquals(server.baseUrl() + "noticeDetails?id=10", web.getStringExtra("url"));
        assertEquals("公告详情", web.getStringExtra("title"));
    }

    @Test
    public void failedLoadShowsTheErrorViewAndItsRetryLoads() {
        // The load is made to fail twice over: the active network is set to null and the server is
        // stopped. The original NetworkInfo is kept so it can be restored before the retry.
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo connected = manager.getActiveNetworkInfo();
        ShadowConnectivityManager network = shadowOf(manager);
        network.setActiveNetworkInfo(null);
        server.stop();
        NoticeListAty notices = open();
        View error = notices.findViewById(R.id.emptyView);
        // The error view is ready only once it is visible and has a click listener, because that
        // listener is the retry.
        waitFor(() -> error.getVisibility() == View.VISIBLE && error.hasOnClickListeners());
        assertEquals("网络不可用，点击重试", ((TextView) error.findViewById(com.ralvanix.support.R.id.tvTitle)).getText().toString());

        // The network and a new server must both be back before the click, or the retry would fail
        // again. The server field is reassigned so later calls use the new instance.
        network.setActiveNetworkInfo(connected);
        server = StubServer.start();
        error.performClick();
        RecyclerView list = notices.findViewById(R.id.swipe_target);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(View.GONE, error.getVisibility());
    }
}
