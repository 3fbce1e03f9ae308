/*
 * Robolectric tests for the auction tab of the main activity, reached by logging in and selecting
 * bottom tab 2. The tab holds two child fragments: index 0 lists projects in enrolment and index 1
 * lists projects in bidding, each list under R.id.swipe_target inside a SwipeToLoadLayout. Filters
 * are driven through the popups that the labels open, by tapping a row and then btnSure. Paging is
 * driven by pull, which sends a synthetic finger drag to the SwipeToLoadLayout, and row forces a
 * layout so that a row's view exists before it is clicked.
 */
package et.ralvanix.auction.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ralvanix.support.adapter.BaseAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import et.ralvanix.app.ServerTest;
import et.ralvanix.auction.R;
import et.ralvanix.auction.databinding.FrgAuctionEnrolmentBinding;
import et.ralvanix.auction.view.aty.ProjectDetailActivity;
import et.ralvanix.main.view.aty.MainActivity;
import et.ralvanix.module.bean.AuctionInfo;
import stubserver.StubServer;

/** Auction tab: the enrolment and bidding pages, their filter popups, paging and rows. */
public class AuctionTabTest extends ServerTest {

    @Test
    public void pagesListFilterPageAndOpenTheDetail() {
        AuctionFragment tab = openTab();
        RecyclerView enrolling = list(tab, 0);
        waitFor(() -> count(enrolling) == 4);

        // area popup: the first district is preselected; "不限" takes all its towns
        enrolment(tab).tvArea.performClick();
        PopupWindow area = popup();
        // The right-hand list of the area popup is expected to show 3 rows for the preselected
        // district.
        RecyclerView towns = area.getContentView().findViewById(et.ralvanix.module.R.id.recyclerViewRight);
        waitFor(() -> towns.getAdapter().getItemCount() == 3);
        row(towns, 0).findViewById(et.ralvanix.module.R.id.tvName).performClick();
        area.getContentView().findViewById(et.ralvanix.module.R.id.btnSure).performClick();
        // The filter by that district leaves only land 2004.
        waitFor(() -> count(enrolling) == 1 && landId(enrolling, 0) == 2004);

        // bidding page: 10 a page, pull up for the rest, pull down to start again
        tab.getView().findViewById(R.id.btnRight).performClick();
        // The shown page's button takes 0xFF2E7D32 and the other takes 0xFF333333.
        assertEquals(0xFF2E7D32, ((TextView) tab.getView().findViewById(R.id.btnRight)).getCurrentTextColor()); // shown page
        assertEquals(0xFF333333, ((TextView) tab.getView().findViewById(R.id.btnLeft)).getCurrentTextColor());
        RecyclerView bidding = list(tab, 1);
        waitFor(() -> count(bidding) == 10);
        // A negative dy drags up at the list end, which loads the last 2 of 12 rows.
        pull(bidding, -600);
        waitFor(() -> count(bidding) == 12);
        // A pull down refreshes, and page 1 replaces the list, so the count goes back to 10.
        pull(bidding, 600);
        waitFor(() -> count(bidding) == 10);

        // Row 0 is land 1001, and the click starts the detail with the same extras that
        // ProjectDetailTest.open sends; collectionType is a String "3", not a number.
        row(bidding, 0).performClick();
        Intent detail = nextStarted();
        assertEquals(ProjectDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1001L, detail.getLongExtra("ID", 0));
        assertEquals("3", detail.getStringExtra("collectionType"));
    }

    @Test
    public void oneStatusFiltersBothDoNotTypesFilterAndNoMatchShowsTheEmptyView() {
        AuctionFragment tab = openTab();
        RecyclerView enrolling = list(tab, 0);
        waitFor(() -> count(enrolling) == 4);

        choose(enrolment(tab).tvEnrolmentStatus, 1); // 已报名: the pending/approved enrolment only
        waitFor(() -> count(enrolling) == 1 && landId(enrolling, 0) == 2002);
        choose(enrolment(tab).tvEnrolmentStatus, 2); // plus 未报名: both chosen, no status filter
        waitFor(() -> count(enrolling) == 4);

        choose(enrolment(tab).tvEtType, 1); // 土地经营权
        waitFor(() -> count(enrolling) == 1 && landId(enrolling, 0) == 2001);
        choose(enrolment(tab).tvEtType, 0); // 全部 replaces the choice with every type
        waitFor(() -> count(enrolling) == 4);

        choose(enrolment(tab).tvEtType, 0); // 全部 again clears every type
        choose(enrolment(tab).tvEtType, 3); // 农村房屋使用权: no enrolling project
        // The empty view belongs to child fragment 0, and its view must already exist.
        View empty = tab.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.emptyView);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        // count also gives 0 when the adapter is null.
        assertEquals(0, count(enrolling));
    }

    @Test
    public void failedNextPageShowsTheErrorAndItsRetryAsksForThatPageAgain() {
        AuctionFragment tab = openTab();
        tab.getView().findViewById(R.id.btnRight).performClick();
        RecyclerView bidding = list(tab, 1);
        waitFor(() -> count(bidding) == 10);

        // With the stub server stopped, the request for page 2 fails.
        server.stop();
        pull(bidding, -600);
        // On the bidding page, emptyView also serves as the error view.
        View error = tab.getChildFragmentManager().getFragments().get(1).getView().findViewById(R.id.emptyView);
        waitFor(() -> error.getVisibility() == View.VISIBLE);

        // The new server is assigned back to the field, so later calls such as server.baseUrl
        // reach it.
        server = StubServer.start();
        error.performClick(); // the error view has no retry button here: the whole view retries
        // 12 means page 2 was appended rather than page 1 reloaded, and the error view hides
        // again.
        waitFor(() -> count(bidding) == 12 && error.getVisibility() != View.VISIBLE);
    }

    private AuctionFragment openTab() {
        MainActivity main = startApp();
        login();
        ((BottomNavigationBar) main.findViewById(et.ralvanix.main.R.id.navigationBar)).selectTab(2);
        AuctionFragment[] tab = new AuctionFragment[1];
        // The search runs again on every wait until an AuctionFragment has a view; if there are
        // several, the last match wins.
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof AuctionFragment && f.getView() != null) tab[0] = (AuctionFragment) f;
            }
            return tab[0] != null;
        });
        return tab[0];
    }

    private static RecyclerView list(AuctionFragment tab, int page) {
        // Index 0 is enrolment and 1 is bidding; getView() must not be null here, or findViewById
        // throws a NullPointerException.
        return tab.getChildFragmentManager().getFragments().get(page).getView().findViewById(R.id.swipe_target);
    }

    private static FrgAuctionEnrolmentBinding enrolment(AuctionFragment tab) {
        return DataBindingUtil.getBinding(tab.getChildFragmentManager().getFragments().get(0).getView());
    }

    /** Opens the page-0 popup under the label, taps its row (0 is "全部") and confirms. */
    private void choose(View label, int position) {
        label.performClick();
        PopupWindow window = popup();
        // Popups with a single column use R.id.recyclerView, unlike recyclerViewRight in the area
        // popup.
        RecyclerView rows = window.getContentView().findViewById(et.ralvanix.module.R.id.recyclerView);
        row(rows, position).findViewById(et.ralvanix.module.R.id.tvName).performClick();
        window.getContentView().findViewById(et.ralvanix.module.R.id.btnSure).performClick();
    }

    private static PopupWindow popup() {
        PopupWindow[] window = new PopupWindow[1];
        // Takes the latest popup from the Robolectric application shadow and requires it to be
        // showing, so a popup already closed by btnSure is not reused.
        waitFor(() -> (window[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                && window[0].isShowing());
        return window[0];
    }

    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static long landId(RecyclerView list, int position) {
        // Reads the row data from the BaseAdapter rather than from views, so the rows need not be
        // laid out.
        return ((AuctionInfo) ((BaseAdapter<?>) list.getAdapter()).getData().get(position)).getLandId();
    }

    /** The row's view, once the list has laid it out. */
    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        waitFor(() -> {
            // Measure and layout are forced at a fixed 720 × 4000 px on every check, so the list
            // binds holders for its visible positions; findViewHolderForAdapterPosition returns
            // null for a position that has no holder.
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 4000);
            return (holder[0] = list.findViewHolderForAdapterPosition(position)) != null;
        });
        return holder[0].itemView;
    }

    /** A finger drag on the list's SwipeToLoadLayout: down (dy > 0) at the top, up at the end. */
    private static void pull(RecyclerView list, int dy) {
        // A refresh drag is made with the list at its top.
        if (dy > 0) {
            list.scrollToPosition(0);
        } else {
            // For load more, the list goes to its last item and then scrolls by a large amount to
            // reach the very end.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            waitFor(() -> true);
            list.scrollBy(0, 100000);
        }
        waitFor(() -> true);
        // The cast assumes that the list's direct parent is the SwipeToLoadLayout.
        SwipeToLoadLayout layout = (SwipeToLoadLayout) list.getParent();
        long t = SystemClock.uptimeMillis();
        // The drag starts at y 100, and ten MOVE steps go dy/10 each; for dy -600 the steps run
        // 40, -20 … -500, and UP lands at -500.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, 100, 100 + dy * i / 10f, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 11, MotionEvent.ACTION_UP, 100, 100 + dy, 0));
    }
}
