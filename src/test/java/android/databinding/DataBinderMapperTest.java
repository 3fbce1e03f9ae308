/*
 * Inflates layouts from several modules through DataBindingUtil under Robolectric and checks that
 * each yields its own binding class with its tagged views filled in. It also checks that an
 * included layout's binding is registered on its own root and found again, and that an unknown
 * layout tag maps to id 0.
 */
package android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.ralvanix.common.databinding.AtyLoginBinding;
import com.ralvanix.et.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import et.ralvanix.auction.databinding.AuctionProjectTitleBinding;
import et.ralvanix.auction.databinding.FrgAuctionInfoBinding;
import et.ralvanix.main.databinding.FrgMainBinding;
import et.ralvanix.market.databinding.MarDeDtlBinding;
import et.ralvanix.personal.databinding.PerlFrgMineBinding;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    @Test
    public void layoutOfEachModuleInflatesToItsBindingWithViewsBound() {
        // The themed context lets theme attributes used by these layouts resolve while inflating.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

        AtyLoginBinding login = DataBindingUtil.inflate(inflater, R.layout.aty_login, null, false);
        // A non-null field shows that the generated binding found the view through its tag.
        assertNotNull(login.loginButton);
        FrgMainBinding home = DataBindingUtil.inflate(inflater, R.layout.frg_main, null, false);
        assertNotNull(home.swipeLayout);
        MarDeDtlBinding demand = DataBindingUtil.inflate(inflater, R.layout.mar_de_dtl, null, false);
        assertNotNull(demand.collectCheckBox);
        PerlFrgMineBinding mine = DataBindingUtil.inflate(inflater, R.layout.perl_frg_mine, null, false);
        assertNotNull(mine.txImage);

        // an included layout is bound through the mapper too, and found again from its root
        FrgAuctionInfoBinding info = DataBindingUtil.inflate(inflater, R.layout.frg_auction_info, null, false);
        AuctionProjectTitleBinding title = info.projectTitleBinding;
        // getBinding works only on a binding's root view; passing the included root checks that
        // the include was bound separately and registered there.
        assertSame(title, DataBindingUtil.getBinding(title.getRoot()));
        // findBinding on the outer root must return the outer binding and not the included one.
        assertSame(info, DataBindingUtil.findBinding(info.getRoot()));

        // an unknown tag maps to no layout
        assertEquals(0, new DataBinderMapper().getLayoutId("layout/unknown_0"));
    }
}
