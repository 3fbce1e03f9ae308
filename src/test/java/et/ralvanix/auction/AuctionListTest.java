/*
 * Walks the personal lists opened from the Mine tab against the stub server's seeded data. Each
 * test starts the app, logs in, then taps an entry or routes to the list screen, and reads rows
 * through data bindings after idling the main looper. Helpers find the Mine fragment and its two
 * summary cards, read a row's first text, and send swipe and pull gestures as sequences of touch
 * events. EnrolmentTest.post changes or reads server state directly, and the screens must then
 * reflect it.
 */
package et.ralvanix.auction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import et.ralvanix.app.ServerTest;
import et.ralvanix.auction.databinding.AuctionBidDlItemBinding;
import et.ralvanix.auction.databinding.RecyclerviewWhiteEmptyBinding;
import et.ralvanix.auction.databinding.SimpleListTemplateBinding;
import et.ralvanix.auction.view.aty.AuctionListAty;
import et.ralvanix.main.view.aty.MainActivity;
import et.ralvanix.personal.databinding.PerlFrgMineBinding;
import et.ralvanix.personal.databinding.PerlTopItemBinding;
import et.ralvanix.personal.view.fragment.MineFragment;

/** The personal lists opened from the Mine tab: enrolments, bids, published and collected projects. */
public class AuctionListTest extends ServerTest {

    @Test
    public void myEnrolmentsAndUncollectingASwipedFavouriteFromTheMineTab() {
        PerlFrgMineBinding mine = mineTab();
        // bmText opens the enrolment list, and the seeded user has six enrolments.
        mine.bmText.performClick();
        AuctionListAty enrolled = follow(AuctionListAty.class);
        assertEquals("我的报名", title(enrolled));
        waitFor(() -> rows(enrolled).getAdapter().getItemCount() == 6);
        assertEquals("湄潭县永兴镇茶叶加工厂房出租", shown(rows(enrolled), 0));

        // The favourites card shows the count of bidding favourites in brackets. The card loads on
        // its own, so the test waits for a count of 2 before tapping.
        waitFor(() -> "竞价(2)".equals(favourites(mine).jjText.getText().toString()));
        favourites(mine).jjText.performClick();
        AuctionListAty collected = follow(AuctionListAty.class);
        waitFor(() -> rows(collected).getAdapter().getItemCount() == 2);
        // Idles so the rows get laid out into view holders before findViewHolderForAdapterPosition
        // is asked.
        shadowOf(Looper.getMainLooper()).idle();
        AuctionBidDlItemBinding row = DataBindingUtil.getBinding(rows(collected).findViewHolderForAdapterPosition(0).itemView);
        assertEquals("汇川区高坪镇150亩耕地经营权出租", row.tvTitle.getText().toString());
        swipeLeft(row.swipeLayout);
        // A full swipe leaves the row scrolled by exactly the delete button's width, which shows
        // the row is open and not stopped partway.
        assertEquals(row.tvDelete.getWidth(), row.swipeLayout.getScrollX());
        row.tvDelete.performClick();

        // Both changes need server round trips: the list drops to one row and the Mine card's
        // count drops to 1.
        waitFor(() -> rows(collected).getAdapter().getItemCount() == 1 && "竞价(1)".equals(favourites(mine).jjText.getText().toString()));
        // The server's own list of bidding favourites now holds only id 1001, so the deletion
        // reached the server.
        assertEquals("[1001]", ids(EnrolmentTest.post(server, "app/user/collection", "{\"pageNum\":1,\"pageSize\":10,\"competePrice\":\"Y\",\"type\":\"3\"}")).toString());
    }

    @Test
    public void eachMineEntryOpensItsListWhoseRowsOpenTheProject() {
        PerlFrgMineBinding mine = mineTab();
        // entry, title, rows shown, project id and collectionType the first row hands to the project page
        Object[][] lists = {
                {mine.jjText, "我的竞价", "[播州区鸭溪镇闲置农房出租, 红花岗区深溪镇林地经营权流转, 湄潭县湄江镇茶园经营权出租（第一期）]", "1003;1"},
                {favourites(mine).cqText, "收藏的产权项目", "[播州区鸭溪镇30亩耕地出租]", "4002;1"},
                {published(mine).cqText, "发布的产权项目", "[汇川区高坪镇农房转让]", "4001;1"},
                {published(mine).jjText, "发布的竞价项目", "[播州区南白镇育秧大棚出租]", "2003;3"},
        };
        // Each table row is checked in turn: tap the entry, follow the list screen, compare the
        // title and the row texts, then tap the first row.
        for (int i = 0; i < lists.length; i++) {
            ((View) lists[i][0]).performClick();
            AuctionListAty list = follow(AuctionListAty.class);
            assertEquals(lists[i][1], title(list));
            RecyclerView rows = rows(list);
            waitFor(() -> rows.getAdapter().getItemCount() > 0);
            shadowOf(Looper.getMainLooper()).idle();
            List<String> titles = new ArrayList<>();
            // Rows are read one at a time through shown, which scrolls each into view, so rows
            // past the visible ones are included too.
            for (int r = 0; r < rows.getAdapter().getItemCount(); r++) {
                titles.add(shown(rows, r));
            }
            assertEquals(lists[i][2], titles.toString());
            // The reads above may have scrolled row 0 away, so the list scrolls back to give it a
            // bound view holder again.
            rows.scrollToPosition(0);
            shadowOf(Looper.getMainLooper()).idle();
            View row = rows.findViewHolderForAdapterPosition(0).itemView;
            // a tap lands on the row, or on its content when the row can swipe open
            (row.hasOnClickListeners() ? row : ((android.view.ViewGroup) row).getChildAt(0)).performClick();
            // The project page's intent is read without launching it. The ID extra defaults to 0
            // and collectionType is a string, and the two are joined as in the table's last
            // column, for example 1003;1.
            Intent detail = nextStarted();
            assertEquals(lists[i][3], detail.getLongExtra("ID", 0) + ";" + detail.getStringExtra("collectionType"));
        }
    }

    @Test
    public void favouritesPageByTenAndAFailedPageIsAskedForAgain() {
        startApp();
        login();
        // Adds ten more bidding favourites, ids 1002 to 1011, so the list needs two pages of ten.
        // The counts below show 12 in all.
        for (long landId = 1002; landId <= 1011; landId++) {
            EnrolmentTest.post(server, "app/collect/do", "{\"collectionType\":\"3\",\"landId\":" + landId + ",\"flag\":\"1\"}");
        }
        // Routes straight to the list screen with TYPE 6, the list these favourites appear in.
        ARouter.getInstance().build("/auction/list").withInt("TYPE", 6).navigation();
        AuctionListAty list = follow(AuctionListAty.class);
        RecyclerviewWhiteEmptyBinding page = ((SimpleListTemplateBinding) EnrolmentTest.binding(list)).recyclerWhiteEmpty;
        // The first page holds exactly ten rows.
        waitFor(() -> page.recyclerView.getAdapter().getItemCount() == 10);

        // the session ends on the server while the list is open
        EnrolmentTest.post(server, "portal/login/delRedisLoginInfo", "");
        // With the session gone, asking for the next page makes the list show its empty view with
        // the login expired message.
        pullUp(page);
        waitFor(() -> page.emptyView.getVisibility() == View.VISIBLE && "登录已失效，请重新登录".equals(EnrolmentTest.shown(page.emptyView)));
        login();
        // After a fresh login, a tap on the empty view asks for the failed page again. That page
        // brings the two remaining rows, 12 in all, and hides the empty view.
        page.emptyView.performClick();
        waitFor(() -> page.recyclerView.getAdapter().getItemCount() == 12 && page.emptyView.getVisibility() == View.GONE);

        // the last page was short, so pulling up loads nothing more
        pullUp(page);
        // The second page held 2 rows, fewer than ten, so the layout does not start loading and
        // the count stays 12.
        assertFalse(page.swipeLayout.isLoadingMore());
        assertEquals(12, page.recyclerView.getAdapter().getItemCount());
    }

    /**
     * Starts the app, logs in and selects the fourth navigation tab (index 3). It then waits until
     * a MineFragment has a view, and then until the summary list has both cards bound and laid
     * out. That second wait is what lets favourites and published read positions 0 and 1.
     */
    private PerlFrgMineBinding mineTab() {
        MainActivity main = startApp();
        login();
        ((BottomNavigationBar) main.findViewById(et.ralvanix.main.R.id.navigationBar)).selectTab(3);
        Fragment[] mine = new Fragment[1];
        waitFor(() -> (mine[0] = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment && f.getView() != null).findFirst().orElse(null)) != null);
        PerlFrgMineBinding binding = DataBindingUtil.getBinding(mine[0].getView());
        waitFor(() -> binding.recyclerView.getAdapter().getItemCount() == 2 && binding.recyclerView.getChildCount() == 2);
        return binding;
    }

    private static PerlTopItemBinding favourites(PerlFrgMineBinding mine) {
        // Card 0 holds the favourites entries.
        return DataBindingUtil.getBinding(mine.recyclerView.findViewHolderForAdapterPosition(0).itemView);
    }

    private static PerlTopItemBinding published(PerlFrgMineBinding mine) {
        // Card 1 holds the published entries.
        return DataBindingUtil.getBinding(mine.recyclerView.findViewHolderForAdapterPosition(1).itemView);
    }

    private static RecyclerView rows(AuctionListAty list) {
        // The list screen's rows live in the simple list template's recycler view.
        return ((SimpleListTemplateBinding) EnrolmentTest.binding(list)).recyclerWhiteEmpty.recyclerView;
    }

    private static String title(AuctionListAty list) {
        return ((TextView) list.findViewById(R.id.tvTitle)).getText().toString();
    }

    /** The project name of a row: its first text. */
    private static String shown(RecyclerView rows, int position) {
        // Scrolling and idling give the position a bound view holder. Without them
        // findViewHolderForAdapterPosition returns null for rows off screen.
        rows.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return firstText(rows.findViewHolderForAdapterPosition(position).itemView);
    }

    private static String firstText(View view) {
        // Searches depth first for the first TextView. It returns null when a tree has none, and
        // the loop condition skips children of views that are not groups.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            String text = firstText(((android.view.ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    private static List<Long> ids(com.alibaba.fastjson.JSONObject data) {
        List<Long> ids = new ArrayList<>();
        // Collects the id of each entry in the data's list array, in order.
        for (int i = 0; i < data.getJSONArray("list").size(); i++) {
            ids.add(data.getJSONArray("list").getJSONObject(i).getLongValue("id"));
        }
        return ids;
    }

    /** Drags the row to the left, as a finger would, and lets it settle. */
    private static void swipeLeft(View row) {
        long t = SystemClock.uptimeMillis();
        // The touch starts 10 px inside the right edge at mid height. Ten moves 40 px apart over
        // 100 ms drag it 400 px left, and the up event ends there.
        float y = row.getHeight() / 2f, x = row.getWidth() - 10;
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            row.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * 40, y, 0));
        }
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x - 400, y, 0));
        // Idling for 300 ms lets the swipe layout finish settling before its scroll offset is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Scrolls to the end of the list and pulls it up, as a finger would. */
    private static void pullUp(RecyclerviewWhiteEmptyBinding page) {
        // Scrolls to the last row first, so the layout sees the list at its end when the drag
        // begins.
        page.recyclerView.scrollToPosition(page.recyclerView.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        SwipeToLoadLayout layout = page.swipeLayout;
        long t = SystemClock.uptimeMillis();
        // The drag starts at the horizontal centre, 20 px above the bottom, and moves 400 px
        // upward in ten 40 px steps.
        float x = layout.getWidth() / 2f, y = layout.getHeight() - 20;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 40, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 400, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
