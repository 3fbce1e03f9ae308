/*
 * Robolectric tests of the market tab, the market project info page, demand details and their
 * favouriting, the favourite and published demand lists, bid history and won tenders, all run
 * against the test server. Tests reach each screen through the app: tab() starts the main activity
 * and selects a bottom-bar tab, page() picks one of the market fragment's two child pages, and
 * mineTab() logs in on the mine tab. started() checks the next started intent. Rows are read
 * through their data bindings after layOut() gives the list a tall layout. The second group of
 * tests covers filters, paging, failed loads, the layout chosen for each type and an expired
 * session.
 */
package et.ralvanix.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ralvanix.common.databinding.AtyLoginBinding;
import com.ralvanix.common.view.aty.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import et.ralvanix.app.ServerTest;
import et.ralvanix.auction.databinding.FrgAuctionInfoBinding;
import et.ralvanix.auction.view.aty.ProjectDetailActivity;
import et.ralvanix.main.databinding.AtyMainBinding;
import et.ralvanix.main.view.aty.SearchAty;
import et.ralvanix.market.databinding.*;
import et.ralvanix.market.view.aty.MarBjListActivity;
import et.ralvanix.market.view.aty.MarCollectDemandDtlActivity;
import et.ralvanix.market.view.aty.MarCollectDemandListActivity;
import et.ralvanix.market.view.aty.MarProjectInfoAty;
import et.ralvanix.market.view.aty.MarZbListActivity;
import et.ralvanix.market.view.fragment.MarketFragment;
import et.ralvanix.personal.databinding.PerlFrgMineBinding;
import et.ralvanix.personal.databinding.PerlTopItemBinding;
import stubserver.StubServer;

/** Market tab, market project info, demands and their collection, bid history and won tenders. */
public class MarketTest extends ServerTest {

    // ------------------------------------------------------------------ one test per job

    @Test
    public void marketTabListsLandsAndDemandsAndOpensSearchAndDetails() {
        // Tab 1 is the market. Its child page 0 lists lands and page 1 lists demands.
        MarketFragment market = tab(1);
        RecyclerView lands = list(page(market, 0).getView());
        waitFor(() -> lands.getAdapter().getItemCount() == 10);
        MarFrgAuctioningItemBinding land = row(lands, 0);
        assertEquals("汇川区高坪镇农房转让", text(land.titleText));
        assertEquals("贵州省遵义市汇川区高坪镇", text(land.areaText));
        assertEquals("¥260,000.00", text(land.priceText));
        land.getRoot().performClick();
        Intent detail = started(ProjectDetailActivity.class);
        // A land row opens project detail as collection type 1, the same extras the search screen
        // sends for a property hit.
        assertEquals(4001, detail.getLongExtra("ID", 0));
        assertEquals("1", detail.getStringExtra("collectionType"));

        // The market fragment's root binding holds the search icon and the two page buttons.
        MarFrgMarketBinding bar = DataBindingUtil.getBinding(market.getView());
        bar.ivQuery.performClick();
        started(SearchAty.class);
        bar.btnRight.performClick();
        // The right button moves the pager to page 1 and swaps the text colours of the two
        // buttons.
        assertEquals(1, bar.viewPager.getCurrentItem());
        assertEquals(SELECTED, bar.btnRight.getCurrentTextColor());
        assertEquals(UNSELECTED, bar.btnLeft.getCurrentTextColor());
        RecyclerView demands = list(page(market, 1).getView());
        waitFor(() -> demands.getAdapter().getItemCount() == 10);
        MarFrgXqItemBinding demand = row(demands, 0);
        assertEquals("求租汇川区50亩平整耕地", text(demand.titleText));
        demand.getRoot().performClick();
        Intent xq = started(MarCollectDemandDtlActivity.class);
        assertEquals(5001, xq.getIntExtra("xqId", 0));
        // A demand opened from the market list carries no type extra.
        assertNull(xq.getStringExtra("type"));
    }

    @Test
    public void moreLinkOfTheProjectDetailShowsTheMoreInfoInTheLayoutOfItsType() {
        RecyclerView lands = list(page(tab(1), 0).getView());
        waitFor(() -> lands.getAdapter().getItemCount() > 0);
        lands.getChildAt(0).performClick();
        ProjectDetailActivity detail = follow(ProjectDetailActivity.class);
        // The info fragment is taken as the detail activity's first fragment.
        Fragment info = detail.getSupportFragmentManager().getFragments().get(0);
        FrgAuctionInfoBinding infoBinding = DataBindingUtil.getBinding(info.getView());
        // The address text filling in marks the detail load as done, so the more link then has its
        // data.
        waitFor(() -> infoBinding.projectInfoBinding.tvAreaAddr.length() > 0);
        infoBinding.projectInfoBinding.tvDetail.performClick();
        MarProjectInfoAty more = follow(MarProjectInfoAty.class);
        assertEquals("2", more.getIntent().getStringExtra("type")); // the land's ncqBigType
        // Type 2 inflates the second project layout, whose fields sit in the nested scrollBinding.
        MarTwoProjectScrollBinding page = ((MarTwoProjectBinding) binding(more)).scrollBinding;
        waitFor(() -> page.titleText.length() > 0);
        assertEquals("汇川区高坪镇农房转让", text(page.titleText));
        assertEquals("CQ2024001", text(page.projectNumberText));
        assertEquals("¥260,000.00", text(page.leasePriceText));
        assertEquals("砖混结构三层农房", text(page.houseTypeText));
        assertEquals("0851-28888888", text(page.contactPhoneText));
    }

    @Test
    public void demandDetailDialsTheContactAndCollectsAfterLoggingIn() {
        MarketFragment market = tab(1);
        ((MarFrgMarketBinding) DataBindingUtil.getBinding(market.getView())).btnRight.performClick();
        RecyclerView demands = list(page(market, 1).getView());
        // At least two rows are needed because the second demand is the one opened.
        waitFor(() -> demands.getAdapter().getItemCount() > 1);
        demands.getChildAt(1).performClick();
        MarDeDtlBinding detail = binding(follow(MarCollectDemandDtlActivity.class));
        waitFor(() -> detail.titleView.length() > 0);
        assertEquals("求购二手拖拉机两台", text(detail.titleView));
        assertFalse(detail.collectCheckBox.isChecked());

        detail.tvPhone.performClick();
        // The dial intent is read straight from the shadow application because it has no
        // component, and started() needs one to compare class names.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());

        detail.collectCheckBox.performClick(); // logged out: reverted, log in first
        assertFalse(detail.collectCheckBox.isChecked());
        AtyLoginBinding login = binding(follow(LoginActivity.class));
        login.phoneEdit.setText(PHONE);
        login.passwordEdit.setText(PASSWORD);
        login.loginButton.performClick();
        // reloaded: the seeded user collected it (the box set from the detail also runs its listener)
        waitFor(() -> detail.collectCheckBox.isChecked() && "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        // From here each click toggles the favourite on the server, confirmed by its toast: first
        // off, then on again.
        detail.collectCheckBox.performClick();
        waitFor(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(detail.collectCheckBox.isChecked());
        detail.collectCheckBox.performClick();
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(detail.collectCheckBox.isChecked());
    }

    @Test
    public void collectedDemandSwipesOpenAndItsDeleteUncollectsOnTheServer() {
        // Row 0 of the mine list is the favourites, so this opens the favourite demands.
        MarCollectDemandListActivity collected = demandList(0);
        assertEquals("收藏的需求", text(collected.findViewById(R.id.tvTitle)));
        RecyclerView rows = list(collected);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        MarCollectDeItemBinding row = row(rows, 0);
        assertEquals("求购二手拖拉机两台", text(row.titleText));
        // A leftward drag opens the row's swipe menu; a positive scrollX shows the row moved.
        swipeLeft(row.swipeLayout);
        assertTrue(row.swipeLayout.getScrollX() > 0);
        row.deleteText.performClick();
        // The row leaves the list at once. The refresh below checks that the server dropped it
        // too.
        waitFor(() -> rows.getAdapter().getItemCount() == 0);

        SwipeToLoadLayout layout = refreshLayout(collected.getWindow().getDecorView());
        layout.setRefreshing(true); // the server no longer lists it
        View empty = collected.findViewById(R.id.emptyView);
        // The test also waits for refreshing to end, so the empty view it sees comes from the
        // refreshed result.
        waitFor(() -> empty.getVisibility() == View.VISIBLE && !layout.isRefreshing());
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void bidHistoryAndWonTendersListTheServersRowsAndOpenTheProject() {
        // mineTab() logs in first, as the bid and tender lists belong to the user.
        PerlFrgMineBinding mine = mineTab();
        mine.bjText.performClick();
        RecyclerView bids = list(follow(MarBjListActivity.class));
        waitFor(() -> bids.getAdapter().getItemCount() == 3);
        MarBjItemBinding bid = row(bids, 0);
        assertEquals("播州区鸭溪镇闲置农房出租", text(bid.projectNameText));
        assertEquals("报价：15400元", text(bid.priceText));
        bid.getRoot().performClick();
        Intent project = started(ProjectDetailActivity.class);
        assertEquals(1003, project.getLongExtra("ID", 0));
        // Bid rows and won-tender rows both open project detail as type 3.
        assertEquals("3", project.getStringExtra("collectionType"));

        mine.zbText.performClick();
        RecyclerView won = list(follow(MarZbListActivity.class));
        waitFor(() -> won.getAdapter().getItemCount() == 1);
        MarZbItemBinding tender = row(won, 0);
        assertEquals("湄潭县湄江镇茶园经营权出租（第一期）", text(tender.projectNameView));
        tender.getRoot().performClick();
        project = started(ProjectDetailActivity.class);
        assertEquals(3001, project.getLongExtra("ID", 0));
        assertEquals("3", project.getStringExtra("collectionType"));
    }

    // ------------------------------------------------------------------ rules and error paths

    @Test
    public void areaAndTypePopupsNarrowEachPageAndANarrowingWithoutRowsShowsTheEmptyView() {
        MarketFragment market = tab(1);
        View lands = page(market, 0).getView();
        MarFrgAuctionEnrolmentBinding filters = DataBindingUtil.getBinding(lands);
        waitFor(() -> list(lands).getAdapter().getItemCount() == 10);

        filters.areaView.performClick();
        pickArea("上海路街道", 1, 0); // 汇川区, "not limit" = all its towns
        // Each narrowing reloads the list. titles() turns the whole list into one string for the
        // comparison.
        waitFor(() -> titles(list(lands)).equals("[汇川区高坪镇农房转让, 桃源村集体鱼塘承包经营权出租, 河坝村农家小院出租]"));
        filters.etTypeView.performClick();
        pickTypes(1); // 土地经营权
        waitFor(() -> titles(list(lands)).equals("[桃源村集体鱼塘承包经营权出租]"));
        filters.etTypeView.performClick();
        // Reopening the type popup shows its state: the open header and the chosen row use the
        // selected colour.
        RecyclerView types = popup().getContentView().findViewById(et.ralvanix.module.R.id.recyclerView);
        assertEquals(SELECTED, filters.etTypeView.getCurrentTextColor()); // while its popup is open
        assertEquals(UNSELECTED, filters.areaView.getCurrentTextColor());
        // layOut() runs here on the popup list so that rows 1 and 2 exist as children; the next
        // line reuses that layout.
        assertEquals(SELECTED, ((TextView) layOut(types).getChildAt(1).findViewById(et.ralvanix.module.R.id.tvName)).getCurrentTextColor());
        assertEquals(UNSELECTED, ((TextView) types.getChildAt(2).findViewById(et.ralvanix.module.R.id.tvName)).getCurrentTextColor());
        pickTypes(1, 2); // the popup opens with 土地经营权 chosen: now only 林地经营权
        View empty = lands.findViewById(R.id.emptyView);
        // No land is both in that area and of that type, so the page shows its empty view with the
        // no-data title.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("暂无数据", text(empty.findViewById(com.ralvanix.support.R.id.tvTitle)));
        filters.areaView.performClick();
        pickArea(null, 0); // reset: any area
        waitFor(() -> titles(list(lands)).equals("[湄潭县湄江镇林地经营权入股, 青山村竹林经营权出租]"));
        // The empty view hides again once rows come back.
        assertEquals(View.GONE, empty.getVisibility());

        View demands = page(market, 1).getView();
        ((MarFrgAuctioningBinding) DataBindingUtil.getBinding(demands)).areaText.performClick();
        // The demand page has its own filter header; the same area choice narrows it to three
        // demands.
        pickArea("上海路街道", 1, 0);
        waitFor(() -> titles(list(demands)).equals("[求租汇川区50亩平整耕地, 求购小型烘干设备, 求租荒山发展经果林]"));
    }

    @Test
    public void loadMoreAppendsTheNextPageAndPullToRefreshStartsOverOnBothPages() {
        MarketFragment market = tab(1);
        // The same paging runs on both pages. First 10 rows with load-more on; load-more then adds
        // one row, 11 in all. A refresh goes back to the first 10 with load-more on again.
        for (int i = 0; i < 2; i++) {
            View page = page(market, i).getView();
            RecyclerView rows = list(page);
            SwipeToLoadLayout layout = refreshLayout(page);
            waitFor(() -> rows.getAdapter().getItemCount() == 10 && loadMoreEnabled(layout));
            layout.setLoadingMore(true);
            waitFor(() -> rows.getAdapter().getItemCount() == 11 && !layout.isLoadingMore());
            assertFalse(loadMoreEnabled(layout)); // a short page is the last one
            layout.setRefreshing(true);
            waitFor(() -> rows.getAdapter().getItemCount() == 10 && !layout.isRefreshing() && loadMoreEnabled(layout));
        }
    }

    @Test
    public void aFailedLoadMoreIsRetriedForTheSamePage() {
        View page = page(tab(1), 0).getView();
        RecyclerView rows = list(page);
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        // Stopping the server after the first page makes the load-more request fail.
        server.stop();
        refreshLayout(page).setLoadingMore(true);
        View error = page.findViewById(R.id.emptyView);
        // A failed load-more shows the error view over the page and must also end the loading
        // state.
        waitFor(() -> error.getVisibility() == View.VISIBLE && !refreshLayout(page).isLoadingMore());
        server = StubServer.start();
        error.performClick(); // retry

        // The retry must ask for page 2 again, not page 1. The first 10 rows plus the one row of
        // page 2 gives 11, and row 10 is the first row of that page.
        waitFor(() -> rows.getAdapter().getItemCount() == 11);
        assertEquals("金竹村旧厂房出租", text(((MarFrgAuctioningItemBinding) row(rows, 10)).titleText));
    }

    @Test
    public void eachProjectTypeGetsItsOwnLayoutFilledWithTheMoreInfo() throws Exception {
        // The app is started first; each project page is then launched directly with its type and
        // id extras.
        startApp();
        // Indexed by type minus 1: type 1 uses land 4002, type 2 uses 4001, and so on.
        long[] landOfType = {4002, 4001, 4004, 4006, 4003}; // ncqBigType 1..5
        String[] ownRows = {"东至;鸭溪河;", "房屋类型;砖混结构三层农房;建成年份;2016;", "标的名称;拖拉机及旋耕机;",
                "评估价值;¥25,000.00;", "权利人;湄江镇林业合作社;"}; // 竞价时间 of a land without bidding: blank
        Class<?>[] layouts = {MarOneProjectBinding.class, MarTwoProjectBinding.class, MarThreeProjectBinding.class,
                MarFourProjectBinding.class, MarFiveProjectBinding.class};
        for (int type = 1; type <= 5; type++) {
            MarProjectInfoAty more = launch(MarProjectInfoAty.class, new Intent(RuntimeEnvironment.getApplication(),
                    MarProjectInfoAty.class).putExtra("type", String.valueOf(type)).putExtra("id", (int) landOfType[type - 1]));
            ViewDataBinding b = binding(more);
            // The class of the binding shows which layout the type chose.
            assertEquals(layouts[type - 1], b.getClass());
            // The expected number is built from the id: 4002 minus 4000 is 2, appended to CQ202400
            // gives CQ2024002. This holds only for ids 4001 to 4009.
            String expected = "CQ202400" + (landOfType[type - 1] - 4000);
            // Waiting on the project number marks the load as done before the texts are read.
            waitFor(() -> expected.equals(projectNumber(b)));
            String shown = shown(b.getRoot());
            // shown() joins every text with a ';', so a type's own label and value sit next to
            // each other. The word null must appear nowhere, and the full text is the failure
            // message.
            assertTrue(shown, shown.contains(ownRows[type - 1]) && !shown.contains("null"));
        }
    }

    @Test
    public void publishedDemandOpensItsDetailWithoutThePhoneAndInfoBlock() {
        // Row 1 of the mine list is the published demands.
        MarCollectDemandListActivity published = demandList(1);
        assertEquals("发布的需求", text(published.findViewById(R.id.tvTitle)));
        RecyclerView rows = list(published);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        rows.getChildAt(0).performClick();
        MarDeDtlBinding detail = binding(follow(MarCollectDemandDtlActivity.class));
        waitFor(() -> detail.titleView.length() > 0);
        assertEquals("求租汇川区50亩平整耕地", text(detail.titleView));
        // For a demand from the published list, the detail hides the phone and the info block.
        assertEquals(View.GONE, detail.tvPhone.getVisibility());
        assertEquals(View.GONE, detail.infoLayout.getVisibility());
    }

    @Test
    public void anExpiredSessionKeepsTheRowAndListsShowTheServersReason() {
        MarCollectDemandListActivity collected = demandList(0);
        RecyclerView rows = list(collected);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // Restarting the server drops the login session while the list stays on screen.
        server.stop();
        server = StubServer.start(); // a new server run knows no session
        ((MarCollectDeItemBinding) row(rows, 0)).deleteText.performClick();
        waitFor(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        // The delete was refused, so the row stays and the server's message is shown as a toast.
        assertEquals(1, rows.getAdapter().getItemCount());

        // The bid list, launched directly, fails the same way and shows the server's reason as its
        // empty view title.
        MarBjListActivity bids = launch(MarBjListActivity.class, new Intent(RuntimeEnvironment.getApplication(), MarBjListActivity.class));
        TextView reason = bids.findViewById(R.id.emptyView).findViewById(com.ralvanix.support.R.id.tvTitle);
        waitFor(() -> "登录已失效，请重新登录".equals(text(reason)));
    }

    // ------------------------------------------------------------------ helpers

    /** Text colours of a chosen and of an unchosen page button, filter header or popup row. */
    private static final int SELECTED = 0xFF2E7D32, UNSELECTED = 0xFF333333;

    /** Starts the app and selects a tab of the bottom bar (1 market, 3 mine); returns its fragment. */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T tab(int index) {
        // Each call starts the app afresh.
        AtyMainBinding main = binding(startApp());
        main.navigationBar.selectTab(index);
        waitFor(() -> true);
        return (T) ((android.support.v4.app.FragmentPagerAdapter) main.viewPager.getAdapter()).getItem(index);
    }

    private static Fragment page(MarketFragment market, int index) {
        // Child pages come in the order the child fragment manager holds them: 0 lands, 1 demands.
        return market.getChildFragmentManager().getFragments().get(index);
    }

    private PerlFrgMineBinding mineTab() {
        Fragment mine = tab(3);
        // Logs in after the tab shows, then waits until the mine list holds exactly 2 rows:
        // favourites and published.
        login();
        PerlFrgMineBinding binding = DataBindingUtil.getBinding(mine.getView());
        waitFor(() -> binding.recyclerView.getAdapter() != null && binding.recyclerView.getAdapter().getItemCount() == 2);
        return binding;
    }

    /** Mine tab, logged in: the demand cell of the favourites (0) or published (1) row. */
    private MarCollectDemandListActivity demandList(int mineRow) {
        // Each row of the mine list has its own counts binding, and its demand cell opens the
        // demand list for that row.
        PerlTopItemBinding counts = row(mineTab().recyclerView, mineRow);
        counts.xqText.performClick();
        return follow(MarCollectDemandListActivity.class);
    }

    /** In the area popup: a county (by its row) and, once its towns show, town rows; null resets. */
    private void pickArea(String firstTown, int county, int... rows) {
        PopupWindow popup = popup();
        // A null town resets the whole area choice with the reset button; county and rows are then
        // ignored.
        if (firstTown == null) {
            popup.getContentView().findViewById(et.ralvanix.module.R.id.btnReset).performClick();
        } else {
            RecyclerView left = popup.getContentView().findViewById(et.ralvanix.module.R.id.recyclerViewLeft);
            RecyclerView right = popup.getContentView().findViewById(et.ralvanix.module.R.id.recyclerViewRight);
            // Counties load into the left list, so it must hold at least county + 1 rows before
            // that row is tapped.
            waitFor(() -> left.getAdapter().getItemCount() > county);
            layOut(left).getChildAt(county).findViewById(et.ralvanix.module.R.id.tvName).performClick();
            // The towns are ready once the right list has more than one row and row 1 shows the
            // expected first town. This keeps the test from using a stale list from another
            // county.
            waitFor(() -> right.getAdapter().getItemCount() > 1 && firstTown.equals(text(layOut(right).getChildAt(1)
                    .findViewById(et.ralvanix.module.R.id.tvName))));
            for (int row : rows) layOut(right).getChildAt(row).findViewById(et.ralvanix.module.R.id.tvName).performClick();
        }
        // Sure is pressed in both branches to apply the choice.
        popup.getContentView().findViewById(et.ralvanix.module.R.id.btnSure).performClick();
    }

    private void pickTypes(int... rows) {
        PopupWindow popup = popup();
        RecyclerView types = popup.getContentView().findViewById(et.ralvanix.module.R.id.recyclerView);
        // Each click toggles a type row. The popup keeps earlier choices, so picking a chosen row
        // again unchooses it.
        for (int row : rows) layOut(types).getChildAt(row).findViewById(et.ralvanix.module.R.id.tvName).performClick();
        popup.getContentView().findViewById(et.ralvanix.module.R.id.btnSure).performClick();
    }

    private static PopupWindow popup() {
        // A one-slot array lets the lambda store the popup it found, since a lambda cannot assign
        // a local variable.
        PopupWindow[] popup = new PopupWindow[1];
        // Only the application's latest popup counts, and it must be showing.
        waitFor(() -> (popup[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null && popup[0].isShowing());
        return popup[0];
    }

    private static void swipeLeft(View row) {
        // A synthetic drag at the row's mid height. It goes down at x 400, makes five moves of 40
        // px each 10 ms apart down to x 200, and lifts at 200: a 200 px leftward swipe over 60 ms.
        long t = SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f;
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400, y, 0));
        for (int i = 1; i <= 5; i++) {
            row.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 400 - i * 40, y, 0));
        }
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 200, y, 0));
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.swipe_target);
    }

    private static RecyclerView list(View root) {
        return root.findViewById(R.id.swipe_target);
    }

    private static SwipeToLoadLayout refreshLayout(View root) {
        return root.findViewById(R.id.swipeToLoadLayout);
    }

    /**
     * Reads SwipeToLoadLayout's private loadMoreEnabled field by reflection. A missing field fails
     * the test rather than returning false.
     */
    private static boolean loadMoreEnabled(SwipeToLoadLayout layout) {
        try {
            Field enabled = SwipeToLoadLayout.class.getDeclaredField("loadMoreEnabled");
            enabled.setAccessible(true);
            return enabled.getBoolean(layout);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Lays a list out tall enough that every row is a child. */
    private static RecyclerView layOut(RecyclerView list) {
        // Exact specs of 480 by 4000 px make the list tall enough for these tests that each row
        // becomes a child. While the list is unscrolled, child indexes then match adapter
        // positions.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    private static <T extends ViewDataBinding> T row(RecyclerView list, int index) {
        T row = DataBindingUtil.getBinding(layOut(list).getChildAt(index));
        // Pending bindings run first so the row's views show its current data before they are
        // read.
        row.executePendingBindings();
        return row;
    }

    private static String titles(RecyclerView list) {
        java.util.List<String> titles = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Land rows and demand rows are told apart by their binding type; any other row type
            // fails the cast.
            ViewDataBinding row = row(list, i);
            titles.add(text(row instanceof MarFrgAuctioningItemBinding ? ((MarFrgAuctioningItemBinding) row).titleText
                    : ((MarFrgXqItemBinding) row).titleText));
        }
        return titles.toString();
    }

    /** The project number shown in the scrolling part of a market project page. */
    private static String projectNumber(ViewDataBinding page) throws ReflectiveOperationException {
        // Each project layout exposes scrollBinding as a public field. It is read by reflection
        // because the five binding classes share no type for it.
        Object scroll = page.getClass().getField("scrollBinding").get(page);
        return text((View) scroll.getClass().getField("projectNumberText").get(scroll));
    }

    /** The texts under the view, each followed by ";". */
    private static String shown(View view) {
        // Depth-first: a view's own text comes before its children's, and views that are not
        // TextViews add nothing of their own.
        StringBuilder text = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + ";" : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(shown(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    private static <T extends ViewDataBinding> T binding(Activity activity) {
        // The activity's bound layout is the first child of the content frame.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Same check as MainFragmentTest.started, kept private to this class.
     */
    private static Intent started(Class<?> type) {
        Intent intent = nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
