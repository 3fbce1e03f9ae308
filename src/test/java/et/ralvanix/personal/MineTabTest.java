/*
 * Exercises the Mine tab of the main screen against the test server, reaching every screen by
 * tapping as a user would. The first test checks the logged-out state, where each list entry leads
 * to the login screen. It then logs in through that screen and checks the name, the avatar, the
 * two count rows and where each entry and count now leads. The second test checks that the counts
 * reload by themselves after a favourite is removed outside the tab. Counts are read through the
 * counts helper, which flattens both rows into one string.
 */
package et.ralvanix.personal;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.ralvanix.common.helper.LoginHelper;
import com.ralvanix.common.view.aty.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import et.ralvanix.auction.module.vm.PropertyVM;
import et.ralvanix.auction.view.aty.AuctionListAty;
import et.ralvanix.main.view.aty.MainActivity;
import et.ralvanix.market.view.aty.MarBjListActivity;
import et.ralvanix.market.view.aty.MarCollectDemandListActivity;
import et.ralvanix.market.view.aty.MarZbListActivity;
import et.ralvanix.personal.databinding.PerlFrgMineBinding;
import et.ralvanix.personal.databinding.PerlTopItemBinding;

public class MineTabTest extends PersonalTest {

    /**
     * Native graphics are needed because shows compares real pixel colours of the loaded avatar.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void loggedOutOffersLoginThenShowsTheUserAndCountsThatOpenTheLists() {
        PerlFrgMineBinding mine = mineTab(startApp());
        assertEquals(View.VISIBLE, mine.loginText.getVisibility());
        assertEquals(View.INVISIBLE, mine.nameText.getVisibility());
        assertEquals("[我的收藏 0 0 0, 我的发布 0 0 0]", counts(mine));
        // While logged out, all four entries open the login screen instead of their lists.
        View[] entries = {mine.bmText, mine.jjText, mine.zbText, mine.bjText};
        for (View entry : entries) {
            entry.performClick();
            assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        }

        mine.loginText.performClick();
        typeLogin(follow(LoginActivity.class), PHONE, PASSWORD);
        follow(MainActivity.class);
        // The user loads after login without blocking, so each check of the refreshed tab waits
        // instead of asserting at once.
        waitFor(() -> mine.nameText.getVisibility() == View.VISIBLE);
        assertEquals("张三", mine.nameText.getText().toString());
        assertEquals(View.GONE, mine.loginText.getVisibility());
        String logo = LoginHelper.getInstance(RuntimeEnvironment.getApplication()).getUserInfo().getLogo();
        waitFor(() -> shows(mine.txImage, logo));
        waitFor(() -> counts(mine).equals("[我的收藏 1 2 1, 我的发布 1 1 1]"));

        Class<?>[] lists = {AuctionListAty.class, AuctionListAty.class, MarZbListActivity.class, MarBjListActivity.class};
        for (int i = 0; i < entries.length; i++) {
            entries[i].performClick();
            Intent list = nextStarted();
            assertEquals(lists[i].getName(), list.getComponent().getClassName());
            // The first two entries share one list screen and are told apart by TYPE: 1 for the
            // first, 2 for the second.
            if (i < 2) assertEquals(i + 1, list.getIntExtra("TYPE", 0));
        }
        // favourites row (0) and published row (1): property and auction lists by TYPE, then demands
        int[][] types = {{5, 6}, {3, 4}};
        for (int row = 0; row < 2; row++) {
            // The counts call inside the earlier wait has already laid the rows out, so child 0 is
            // the favourites row and child 1 the published row.
            PerlTopItemBinding item = DataBindingUtil.getBinding(mine.recyclerView.getChildAt(row));
            item.cqText.performClick();
            assertEquals(types[row][0], nextStarted().getIntExtra("TYPE", 0));
            item.jjText.performClick();
            assertEquals(types[row][1], follow(AuctionListAty.class).getIntent().getIntExtra("TYPE", 0));
            item.xqText.performClick();
            Intent demands = nextStarted();
            assertEquals(MarCollectDemandListActivity.class.getName(), demands.getComponent().getClassName());
            assertEquals(row == 0 ? "collecttype" : "publishtype", demands.getStringExtra("type"));
        }
    }

    @Test
    public void countsReloadWhenFavouritesChangeElsewhere() {
        PerlFrgMineBinding mine = mineTab(startApp());
        login();
        waitFor(() -> counts(mine).equals("[我的收藏 1 2 1, 我的发布 1 1 1]"));
        new PropertyVM(RuntimeEnvironment.getApplication()).deleteItem("3", 1001); // as the favourites list does
        // Only the second favourites count drops, from 2 to 1, and the tab is never reopened.
        waitFor(() -> counts(mine).equals("[我的收藏 1 1 1, 我的发布 1 1 1]"));
    }
}
