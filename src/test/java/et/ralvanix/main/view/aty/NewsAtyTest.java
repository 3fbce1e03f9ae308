/*
 * Robolectric tests for the news activity: a pager of three column tabs, each a paged list of
 * news. page selects a tab and returns its fragment's view by the "android:switcher:<pager
 * id>:<position>" tag that FragmentPagerAdapter gives its fragments. loadMoreEnabled reads the
 * SwipeToLoadLayout's private flag by reflection. The tests load the first page, load more, open
 * rows in the web browser activity, and stop the stub server to check that a failed page is asked
 * for again.
 */
package et.ralvanix.main.view.aty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ralvanix.common.view.aty.WebBrowserAty;

import et.ralvanix.app.ServerTest;
import et.ralvanix.main.R;
import et.ralvanix.main.view.fragment.MainFragmentTest;
import stubserver.StubServer;

public class NewsAtyTest extends ServerTest {

    /** The news page of a tab, shown. */
    static View page(NewsAty news, int tab) {
        ViewPager pager = news.findViewById(R.id.viewPager);
        // Waiting for all three tabs makes sure the position exists before setCurrentItem.
        waitFor(() -> pager.getAdapter().getCount() == 3);
        pager.setCurrentItem(tab);
        return news.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + tab).getView();
    }

    static boolean loadMoreEnabled(SwipeToLoadLayout layout) {
        // getField returns the field's value through an unchecked cast to boolean, so the name
        // must match the library's private field.
        return ReflectionHelpers.getField(layout, "loadMoreEnabled");
    }

    private NewsAty open() {
        return launch(NewsAty.class, new Intent(RuntimeEnvironment.getApplication(), NewsAty.class));
    }

    @Test
    public void newsHasATabPerColumnEachPagingThroughItsNews() {
        NewsAty news = open();
        View first = page(news, 0);
        TabLayout tabs = news.findViewById(R.id.tabLayout);
        assertEquals("工作动态", tabs.getTabAt(0).getText());
        assertEquals("交易指南", tabs.getTabAt(2).getText());

        RecyclerView list = first.findViewById(R.id.swipe_target);
        SwipeToLoadLayout layout = first.findViewById(R.id.swipeToLoadLayout);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(loadMoreEnabled(layout));
        // setLoadingMore(true) is used here in place of a finger drag to start loading the next
        // page.
        layout.setLoadingMore(true);
        waitFor(() -> list.getAdapter().getItemCount() == 12); // 12 news in this column
        // Once all 12 are loaded, load more is switched off.
        assertFalse(loadMoreEnabled(layout));

        // Row 11 is the twelfth news item, which opens newsDetails with id 12.
        MainFragmentTest.row(list, 11).performClick();
        Intent web = MainFragmentTest.started(WebBrowserAty.class);
        assertEquals(server.baseUrl() + "newsDetails?id=12", web.getStringExtra("url"));
        assertEquals("新闻详情", web.getStringExtra("title"));

        RecyclerView policies = page(news, 1).findViewById(R.id.swipe_target);
        // The second tab lists 2 items, and its first row opens id 13.
        waitFor(() -> policies.getAdapter().getItemCount() == 2);
        MainFragmentTest.row(policies, 0).performClick();
        assertEquals(server.baseUrl() + "newsDetails?id=13", MainFragmentTest.started(WebBrowserAty.class).getStringExtra("url"));
    }

    @Test
    public void aFailedNextPageIsAskedForAgainOnRetry() {
        View first = page(open(), 0);
        RecyclerView list = first.findViewById(R.id.swipe_target);
        waitFor(() -> list.getAdapter().getItemCount() == 10);

        server.stop();
        ((SwipeToLoadLayout) first.findViewById(R.id.swipeToLoadLayout)).setLoadingMore(true);
        View error = first.findViewById(R.id.emptyView);
        // hasOnClickListeners in the wait makes sure the retry click below has a listener to
        // reach.
        waitFor(() -> error.getVisibility() == View.VISIBLE && error.hasOnClickListeners());

        server = StubServer.start();
        error.performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void aFailedRefreshKeepsThePageSoLoadingMoreAsksForTheNextOne() {
        View first = page(open(), 0);
        RecyclerView list = first.findViewById(R.id.swipe_target);
        SwipeToLoadLayout layout = first.findViewById(R.id.swipeToLoadLayout);
        waitFor(() -> list.getAdapter().getItemCount() == 10);

        server.stop();
        // The refresh fails while the server is stopped, so the wait only needs the refresh
        // indicator to stop.
        layout.setRefreshing(true);
        waitFor(() -> !layout.isRefreshing());
        server = StubServer.start();
        layout.setLoadingMore(true);
        waitFor(() -> !layout.isLoadingMore());
        // 12 shows that the failed refresh kept the page counter, so load more asked for page 2.
        assertEquals(12, list.getAdapter().getItemCount()); // page 2, not page 1 again
    }
}
