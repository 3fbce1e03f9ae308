/*
 * Starts the app from its launcher through the splash screen and checks the main screen. The pager
 * must hold four tabs whose fragment classes are checked in order, and the home tab's list must
 * fill with five floors from the stub server.
 */
package et.ralvanix.app;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import et.ralvanix.auction.view.fragment.AuctionFragment;
import et.ralvanix.main.view.aty.MainActivity;
import et.ralvanix.main.view.fragment.MainFragment;
import et.ralvanix.market.view.fragment.MarketFragment;
import et.ralvanix.personal.view.fragment.MineFragment;

public class AppStartTest extends ServerTest {

    @Test
    public void launcherLeadsToMainScreenWithFourTabsAndServerData() {
        MainActivity main = startApp();

        ViewPager pager = main.findViewById(et.ralvanix.main.R.id.viewPager);
        assertEquals(4, pager.getAdapter().getCount());
        List<Class<?>> tabs = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            tabs.add(((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getClass());
        }
        assertEquals(MainFragment.class, tabs.get(0));
        assertEquals(MarketFragment.class, tabs.get(1));
        assertEquals(AuctionFragment.class, tabs.get(2));
        assertEquals(MineFragment.class, tabs.get(3));

        // the home tab fills its floors (banners, menus, auctions, notices, news) from app/index
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        // The first fragment the manager holds is taken as the home tab.
        RecyclerView floors = home.getView().findViewById(et.ralvanix.main.R.id.swipe_target);
        // Server answers arrive on other threads, so waitFor idles the main looper until the
        // adapter is set and holds five floors, and fails after its 500 rounds.
        waitFor(() -> floors.getAdapter() != null && floors.getAdapter().getItemCount() == 5);
    }
}
