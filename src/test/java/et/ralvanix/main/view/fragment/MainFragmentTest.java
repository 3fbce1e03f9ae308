/*
 * Robolectric tests of the home tab inside the main activity, run against the test server. Static
 * helpers find the home fragment, wait for its five floors, scroll a row into view and check the
 * next started intent. row and started are public so other screen tests can reuse them. The tests
 * cover the order of the floors and the auction countdown, where each tap on the home screen
 * leads, the error view and its retry when the server is down, and auctions leaving the floor as
 * the view model's elapsed time grows.
 */
package et.ralvanix.main.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ralvanix.common.view.aty.WebBrowserAty;

import et.ralvanix.app.ServerTest;
import et.ralvanix.auction.view.aty.ProjectDetailActivity;
import et.ralvanix.auction.view.fragment.AuctionFragment;
import et.ralvanix.main.R;
import et.ralvanix.main.module.bean.FloorInfo;
import et.ralvanix.main.module.vm.MainVM;
import et.ralvanix.main.view.adapter.MainAdapter;
import et.ralvanix.main.view.aty.MainActivity;
import et.ralvanix.main.view.aty.NewsAty;
import et.ralvanix.main.view.aty.NoticeListAty;
import et.ralvanix.main.view.aty.SearchAty;
import stubserver.StubServer;

public class MainFragmentTest extends ServerTest {

    private static MainFragment home(MainActivity main) {
        // The home fragment is taken as the first fragment in the activity's manager, so this
        // depends on it being added first.
        return (MainFragment) main.getSupportFragmentManager().getFragments().get(0);
    }

    /** The home list once app/index has filled its five floors. */
    private static RecyclerView floors(MainActivity main) {
        RecyclerView floors = home(main).getView().findViewById(R.id.swipe_target);
        // Waiting for a count of 5 makes sure the index response has been applied before callers
        // read any floor.
        waitFor(() -> floors.getAdapter().getItemCount() == 5);
        return floors;
    }

    /** The row shown at a position, scrolled into view. */
    public static View row(RecyclerView list, int position) {
        // Scrolling may not create the holder at once, so the test waits until a holder exists for
        // that adapter position and then returns its item view.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String time(RecyclerView auctions) {
        // Reads the countdown of the first auction row through row(), so each read uses the holder
        // that is bound now.
        return ((TextView) row(auctions, 0).findViewById(R.id.tvTime)).getText().toString();
    }

    /** The intent of the next screen the app asked for. */
    public static Intent started(Class<?> screen) {
        // Fails if the next started intent targets another class; the caller then reads its
        // extras.
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The page a banner shows now. */
    private static View shownPage(ViewPager pages) {
        // Pending main looper work runs first so the pager's scroll offset is current. The page
        // whose left edge equals that offset is the one on screen.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() == pages.getScrollX()) {
                return pages.getChildAt(i);
            }
        }
        throw new AssertionError("no page shown");
    }

    @Test
    public void homeFillsItsFloorsInOrderTicksTheAuctionsAndReloadsOnPull() throws Exception {
        MainActivity main = startApp();
        RecyclerView floors = floors(main);
        List<Integer> types = new ArrayList<>();
        // Reads the adapter's data directly to check that the floor types come out in the order 1
        // to 5.
        for (Object floor : ((MainAdapter) floors.getAdapter()).getData()) {
            types.add(((FloorInfo) floor).type);
        }
        assertEquals("[1, 2, 3, 4, 5]", types.toString());

        // six auctions in progress, then the "more" cell; the first ends 45 minutes after the server started
        RecyclerView auctions = row(floors, 2).findViewById(R.id.recyclerView);
        assertEquals(7, auctions.getAdapter().getItemCount());
        String before = time(auctions);
        // The displayed text is passed as the assertion message, so a failure shows what was on
        // screen.
        assertTrue(before, before.startsWith("距结束 00:4"));
        // Both real time and main looper time move ahead one second, so the countdown has moved
        // whichever clock it reads, and the text must change.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotEquals(before, time(auctions));

        // The first data item is kept so the test can show that the refresh replaces it with a new
        // object.
        Object banners = ((MainAdapter) floors.getAdapter()).getData().get(0);
        // Binding the last floor before the refresh means the decoration check below runs on rows
        // that were bound both before and after the reload.
        row(floors, 4);
        SwipeToLoadLayout refresh = home(main).getView().findViewById(R.id.swipeToLoadLayout);
        refresh.setRefreshing(true);
        waitFor(() -> !refresh.isRefreshing());
        assertNotSame(banners, ((MainAdapter) floors.getAdapter()).getData().get(0));
        assertEquals(5, floors.getAdapter().getItemCount());
        for (int floor = 2; floor <= 4; floor++) { // rebound lists keep one spacing or divider
            assertEquals(1, ((RecyclerView) row(floors, floor).findViewById(R.id.recyclerView)).getItemDecorationCount());
        }
    }

    @Test
    public void homeTapsOpenTheirScreens() {
        MainActivity main = startApp();
        RecyclerView floors = floors(main);
        String base = server.baseUrl();

        // The banner view wraps a ViewPager as its first child. The page on screen is clicked
        // rather than child 0, because the pager can hold several pages at once.
        ViewPager banner = (ViewPager) ((ViewGroup) row(floors, 0).findViewById(R.id.banner)).getChildAt(0);
        shownPage(banner).performClick();
        assertEquals(base + "noticeDetails?id=1", started(WebBrowserAty.class).getStringExtra("url"));
        // Moves one page ahead without animation; the second banner carries an app route instead
        // of a url.
        banner.setCurrentItem(banner.getCurrentItem() + 1, false);
        shownPage(banner).performClick(); // route path /auction/detail?ID=1001&collectionType=3
        Intent detail = started(ProjectDetailActivity.class);
        assertEquals(1001, detail.getLongExtra("ID", 0));
        assertEquals("3", detail.getStringExtra("collectionType"));

        ((RecyclerView) row(floors, 1)).getChildAt(0).performClick(); // menu /main/index?type=market&cls=0
        Intent market = started(MainActivity.class);
        assertEquals("market", market.getStringExtra("type"));

        RecyclerView auctions = row(floors, 2).findViewById(R.id.recyclerView);
        row(auctions, 0).performClick();
        assertEquals(1001, started(ProjectDetailActivity.class).getLongExtra("ID", 0));
        // Position 6 is the more cell that follows six auctions. Its intent is delivered back
        // through onNewIntent, which must select tab 2 and the auction fragment's second page.
        row(auctions, 6).performClick();
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, started(MainActivity.class));
        ViewPager tabs = main.findViewById(R.id.viewPager);
        assertEquals(2, tabs.getCurrentItem());
        AuctionFragment auction = (AuctionFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AuctionFragment).findFirst().get();
        assertEquals(1, ((ViewPager) auction.getView().findViewById(R.id.viewPager)).getCurrentItem());

        // Floor 3 holds the notices. Its first child opens the full list, and the first row of its
        // inner list opens a notice's web page. Floor 4, the news, is laid out the same way.
        ViewGroup notices = (ViewGroup) row(floors, 3);
        notices.getChildAt(0).performClick();
        started(NoticeListAty.class);
        ((RecyclerView) notices.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        Intent notice = started(WebBrowserAty.class);
        assertEquals(base + "noticeDetails?id=1", notice.getStringExtra("url"));
        assertEquals("公告详情", notice.getStringExtra("title"));

        ViewGroup news = (ViewGroup) row(floors, 4);
        news.getChildAt(0).performClick();
        started(NewsAty.class);
        ((RecyclerView) news.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        assertEquals(base + "newsDetails?id=1", started(WebBrowserAty.class).getStringExtra("url"));

        home(main).getView().findViewById(R.id.tvSearch).performClick();
        started(SearchAty.class);
    }

    @Test
    public void failedHomeLoadShowsTheErrorViewAndItsRetryLoads() {
        // The server is stopped before the app starts, so the very first index load fails.
        server.stop();
        MainActivity main = startApp();
        View error = home(main).getView().findViewById(R.id.emptyView);
        waitFor(() -> error.getVisibility() == View.VISIBLE && error.hasOnClickListeners());
        // No floors may be shown while the error view is up.
        assertEquals(0, ((RecyclerView) home(main).getView().findViewById(R.id.swipe_target)).getAdapter().getItemCount());

        server = StubServer.start();
        error.performClick();
        // floors() waits again for all five floors, so it also checks that the retry loaded.
        floors(main);
        assertEquals(View.GONE, error.getVisibility());
    }

    @Test
    public void endedAuctionsLeaveTheFloorAndTheCountdownStopsWhenNoneIsLeft() {
        MainActivity main = startApp();
        RecyclerView auctions = row(floors(main), 2).findViewById(R.id.recyclerView);
        // The view model is fetched with the home fragment as owner, so it is the instance that
        // drives the list. Its dealTimes value is treated as milliseconds since the load.
        MainVM vm = ViewModelProviders.of(home(main)).get(MainVM.class);

        vm.getDealTimes().setValue(46 * 60_000L); // 46 minutes after the load: the first auction has ended
        assertEquals(6, auctions.getAdapter().getItemCount());
        // Row 0 now shows what was the second auction; its title sits two view groups deep in the
        // row.
        assertEquals("红花岗区深溪镇林地经营权流转", ((TextView) ((ViewGroup) ((ViewGroup) row(auctions, 0)).getChildAt(0)).getChildAt(0)).getText().toString());

        vm.getDealTimes().setValue(16 * 3600_000L); // all six have ended: only "more" is left
        assertEquals(1, auctions.getAdapter().getItemCount());
        // The private mTimer field is read by reflection to show that the view model dropped its
        // timer once no auction was left.
        assertNull(ReflectionHelpers.getField(vm, "mTimer"));
    }
}
