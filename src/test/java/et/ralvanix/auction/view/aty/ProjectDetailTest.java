/*
 * Robolectric tests that open the project detail activity for given land ids against the stub
 * server kept by the ServerTest base, and check the panels, bidding dialogs and collect button.
 * Each test starts the app, and most log in, because the panels and the bid button depend on the
 * login. open builds the intent and returns only once the view model holds a project. info and
 * records take fragments 0 and 1 of the activity, so this order is assumed. Assertions read the
 * screen through shown, which joins visible texts with ";", so one contains or startsWith can
 * match a whole stretch of a panel.
 */
package et.ralvanix.auction.view.aty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ralvanix.support.adapter.BaseAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;

import et.ralvanix.app.ServerTest;
import et.ralvanix.auction.R;
import et.ralvanix.auction.databinding.AtyProjectDetailBinding;
import et.ralvanix.auction.databinding.DlgAuctionAutoBjBinding;
import et.ralvanix.auction.databinding.DlgAuctionBjBinding;
import et.ralvanix.auction.databinding.FrgAuctionInfoBinding;
import et.ralvanix.auction.module.vm.ProjectDetailVM;
import et.ralvanix.main.view.aty.MainActivity;
import et.ralvanix.personal.databinding.PerlFrgMineBinding;
import et.ralvanix.personal.module.bean.TopIcon;
import et.ralvanix.personal.view.fragment.MineFragment;

/** Project detail: state panels, counts, prices, records, header, collecting and bidding. */
public class ProjectDetailTest extends ServerTest {

    @Test
    public void auctioningDetailShowsCountsPriceCountdownRecordsAndTheHeaderFollowsTheScroll() {
        startApp();
        login();
        ProjectDetailActivity detail = open(1001);
        View info = info(detail);
        // The wait covers both the status line and the leading record, so the detail has filled
        // the panel before the plain asserts below read other parts of it.
        waitFor(() -> shown(info).contains("竞价中，已出价1次") && shown(info).contains("领先;139****0001;80,500元"));
        assertTrue(shown(info).contains("当前最高价;¥80,500.00"));
        assertTrue(shown(info).contains("权属类型;集体"));
        // The countdown text is kept here, and the next wait passes only once richText differs
        // from it, which proves the countdown ticks.
        String countdown = vm(detail).richText.get().toString();
        assertTrue(countdown, countdown.startsWith("距结束 00:4"));
        waitFor(() -> !countdown.equals(vm(detail).richText.get().toString()));

        AtyProjectDetailBinding page = page(detail);
        // The tab layout starts INVISIBLE and is expected to show only once the pager has moved to
        // the records page.
        assertEquals(View.INVISIBLE, page.tabLayout.getVisibility());
        // find matches any text containing "查看全部", and the click is expected to switch the pager
        // to item 1, the records page.
        find(info, "查看全部").performClick();
        waitFor(() -> page.viewPager.getCurrentItem() == 1 && page.tabLayout.getVisibility() == View.VISIBLE);
        // 0xffffffff is opaque white in ARGB; the cast fails with ClassCastException if the root
        // background is not a ColorDrawable.
        assertEquals(0xffffffff, ((ColorDrawable) page.layoutRoot.getBackground()).getColor());
        // Record rows read as phone;amount; so the first row should be the same leader that the
        // info panel shows.
        assertTrue(shown(records(detail)).startsWith("139****0001;80,500元;"));
    }

    @Test
    public void panelsFollowTheStatusTheLoginAndTheEnrolment() throws Exception {
        startApp();
        View info = info(open(1001));
        // With no login yet, the guest panel is expected and the bid button stays GONE.
        waitFor(() -> shown(info).startsWith("竞价进行中，登录后可参与出价;已出价1次;"));
        assertEquals(View.GONE, infoBinding(info).btAuction.getVisibility());

        login();
        View enrolling = info(open(2001));
        waitFor(() -> shown(enrolling).startsWith("报名中，已有1人报名;距结束 "));
        assertEquals("立即报名", infoBinding(enrolling).btAuction.getText().toString());
        assertEquals(View.VISIBLE, infoBinding(enrolling).btAuction.getVisibility());
        find(enrolling, "报名公告").performClick();
        // The started intent's url extra is compared with the stub server's notice address and
        // then fetched, expecting HTTP 200.
        String notice = nextStarted().getStringExtra("url");
        assertEquals(server.baseUrl() + "noticeDetails?id=12", notice);
        assertEquals(200, ((HttpURLConnection) new URL(notice).openConnection()).getResponseCode());

        // 1004 shows the bidding panel for the logged-in user without a bid button.
        View notEnrolled = info(open(1004));
        waitFor(() -> shown(notEnrolled).startsWith("竞价中，已出价1次;"));
        assertEquals(View.GONE, infoBinding(notEnrolled).btAuction.getVisibility());

        // A finished auction: two bids, the user's own bid equals the highest, and the pager keeps
        // both of its pages.
        ProjectDetailActivity dealt = open(3001);
        waitFor(() -> shown(info(dealt)).startsWith("竞价结束，共出价2次;")
                && shown(info(dealt)).contains("当前最高价;¥51,000.00;我的出价;51,000.00;")
                && shown(info(dealt)).contains("领先;138****0000;51,000元;出局;139****0001;50,500元;"));
        assertEquals(2, page(dealt).viewPager.getAdapter().getCount());

        // 4002 shows the "本项目为场外交易项目" text, no bid button, and a pager with a single page, so
        // there are no records.
        ProjectDetailActivity offline = open(4002);
        waitFor(() -> shown(info(offline)).contains("本项目为场外交易项目"));
        assertEquals(View.GONE, infoBinding(info(offline)).btAuction.getVisibility());
        assertEquals(1, page(offline).viewPager.getAdapter().getCount());
    }

    @Test
    public void collectingFollowsTheServerAndChangesTheMineCounts() {
        MainActivity main = startApp();
        login();
        ((BottomNavigationBar) main.findViewById(et.ralvanix.main.R.id.navigationBar)).selectTab(3);
        waitFor(() -> auctionFavourites(main) == 2);

        ProjectDetailActivity detail = open(1003);
        View collect = page(detail).ivCollect;
        // The uncollected drawable comes from another module's R class and the collected one from
        // this module's R, so icon compares resource ids across modules.
        assertEquals(com.ralvanix.et.R.drawable.auction_collect, icon(collect));
        collect.performClick();
        // The collect must change both the icon and the count in main's live MineFragment, from 2
        // to 3.
        waitFor(() -> icon(collect) == R.drawable.auction_collected && auctionFavourites(main) == 3);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        // A second click uncollects, and both values return to where they started.
        collect.performClick();
        waitFor(() -> icon(collect) == com.ralvanix.et.R.drawable.auction_collect && auctionFavourites(main) == 2);
    }

    @Test
    public void steppedBidBelowTheMinimumShowsTheServersMessageAndAnAcceptedBidRaisesThePriceAndAddsARecord() {
        startApp();
        login();
        ProjectDetailActivity detail = open(1001);
        View info = info(detail);
        waitFor(() -> shown(info).contains("领先;139****0001;80,500元"));
        infoBinding(info).btAuction.performClick();
        // dialog is generic, so this assignment picks DlgAuctionBjBinding, and a different dialog
        // layout fails here with ClassCastException.
        DlgAuctionBjBinding dialog = dialog();
        // The stepped dialog starts one step above the leader: 80,500 + 1 × 500 = 81,000.
        assertTrue(shown(dialog.getRoot()).contains("加价幅度;500;－;1;＋;您的出价：81,000.00;"));

        // The plusButton click takes the count from 1 to 0 and the price back to 80,500, after
        // which plusButton is disabled.
        dialog.plusButton.performClick();
        waitFor(() -> shown(dialog.getRoot()).contains("－;0;＋;您的出价：80,500.00;"));
        assertFalse(dialog.plusButton.isEnabled());
        // The bid of 80,500 is expected to be refused, and the toast carries the minimum from the
        // server's message.
        dialog.commitButton.performClick();
        waitFor(() -> "出价不能低于81000元".equals(ShadowToast.getTextOfLatestToast()));

        // Two addButton clicks take the count from 0 to 2: 80,500 + 2 × 500 = 81,500.
        dialog.addButton.performClick();
        dialog.addButton.performClick();
        dialog.commitButton.performClick();
        waitFor(() -> "出价成功".equals(ShadowToast.getTextOfLatestToast()));
        // The accepted bid makes 138****0000, the logged-in user, the leader, moves 139****0001 to
        // out, and puts a new record on top.
        waitFor(() -> shown(info).startsWith("竞价中，已出价2次;")
                && shown(info).contains("当前最高价;¥81,500.00;我的出价;81,500.00;")
                && shown(info).contains("领先;138****0000;81,500元;出局;139****0001;80,500元;")
                && shown(records(detail)).startsWith("138****0000;81,500元;"));
        // Compares window y positions: the first record row must start at or below the bottom edge
        // of the bar, which is the bar's top plus its height.
        int[] row = new int[2], bar = new int[2]; // the leading bid is not hidden under the header bar
        ((RecyclerView) records(detail).findViewById(R.id.swipe_target)).getChildAt(0).getLocationInWindow(row);
        detail.findViewById(R.id.layoutBar).getLocationInWindow(bar);
        assertTrue(row[1] + " under " + bar[1], row[1] >= bar[1] + detail.findViewById(R.id.layoutBar).getHeight());
    }

    @Test
    public void freePriceBidSendsTheTypedPriceAndAnEmptyPriceIsNotSent() {
        startApp();
        login();
        ProjectDetailActivity detail = open(1003);
        View info = info(detail);
        waitFor(() -> shown(info).contains("领先;138****0000;15,400元"));
        infoBinding(info).btAuction.performClick();
        DlgAuctionAutoBjBinding dialog = dialog();

        // The toast is asserted at once, with no wait, because an empty price is rejected before
        // any request is made.
        dialog.commitButton.performClick();
        assertEquals("请输入正确的出价", ShadowToast.getTextOfLatestToast());
        dialog.priceInput.setText("15500");
        dialog.commitButton.performClick();
        // 15500 is under the minimum of 15600 that the server's message states.
        waitFor(() -> "出价不能低于15600元".equals(ShadowToast.getTextOfLatestToast()));
        dialog.priceInput.setText("15600");
        dialog.commitButton.performClick();
        waitFor(() -> shown(info).contains("当前最高价;¥15,600.00;")
                && shown(info).contains("领先;138****0000;15,600元;"));
    }

    private ProjectDetailActivity open(long landId) {
        // the extras a list row hands to /auction/detail
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectDetailActivity.class)
                .putExtra("ID", landId).putExtra("collectionType", "3");
        // Waiting for the project keeps callers from reading the panels before the first load.
        ProjectDetailActivity detail = launch(ProjectDetailActivity.class, intent);
        waitFor(() -> vm(detail).project.get() != null);
        return detail;
    }

    private static ProjectDetailVM vm(ProjectDetailActivity detail) {
        // ViewModelProviders.of with the same activity returns the view model instance held for
        // that owner, which is the one the page binds.
        return ViewModelProviders.of(detail).get(ProjectDetailVM.class);
    }

    private static AtyProjectDetailBinding page(ProjectDetailActivity detail) {
        // The first child of android.R.id.content is the layout the activity set; getBinding
        // returns null if it was not inflated through data binding.
        return DataBindingUtil.getBinding(((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static View info(ProjectDetailActivity detail) {
        // Relies on the info fragment being first in the activity's fragment list, and on its view
        // existing.
        return detail.getSupportFragmentManager().getFragments().get(0).getView();
    }

    private static FrgAuctionInfoBinding infoBinding(View info) {
        return DataBindingUtil.getBinding(info);
    }

    private static View records(ProjectDetailActivity detail) {
        return detail.getSupportFragmentManager().getFragments().get(1).getView();
    }

    /**
     * The return is an unchecked generic, so the caller's declared type chooses the binding class.
     */
    private static <T extends ViewDataBinding> T dialog() {
        Dialog[] dialog = new Dialog[1];
        // The array lets the lambda keep the dialog it found, and only a showing dialog counts, so
        // an earlier dismissed one is not taken.
        waitFor(() -> (dialog[0] = ShadowDialog.getLatestDialog()) != null && dialog[0].isShowing());
        return DataBindingUtil.getBinding(((ViewGroup) dialog[0].findViewById(android.R.id.content)).getChildAt(0));
    }

    private static int icon(View image) {
        // getCreatedFromResId is the Robolectric shadow's record of the resource that the drawable
        // was loaded from.
        return shadowOf(((android.widget.ImageView) image).getDrawable()).getCreatedFromResId();
    }

    /**
     * Returns -1 when no MineFragment has a view or it has no top icons yet, which no wait
     * condition in these tests accepts.
     */
    private static int auctionFavourites(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment && f.getView() != null) {
                PerlFrgMineBinding mine = DataBindingUtil.getBinding(f.getView());
                BaseAdapter<?> top = (BaseAdapter<?>) mine.recyclerView.getAdapter();
                // The first top icon holds the auction favourites count.
                return top.getData().isEmpty() ? -1 : ((TopIcon) top.getData().get(0)).getJjCount();
            }
        }
        return -1;
    }

    /** The visible texts under the view, each followed by ";". */
    private static String shown(View view) {
        // An invisible or gone view, and everything under it, adds nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        // Buttons and EditTexts are TextViews as well, so each adds its own text as one entry.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + ";";
        }
        StringBuilder text = new StringBuilder();
        // The instanceof check in the loop condition makes a visible plain View yield an empty
        // string.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(shown(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    private static View find(View view, String text) {
        // Unlike shown, visibility is not checked, so a hidden text can be found. The search is
        // depth first and returns the first match in child order, or null.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
