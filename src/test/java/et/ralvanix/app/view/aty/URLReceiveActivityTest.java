/*
 * Opens the app's deep links through URLReceiveActivity after the app has started. A project link
 * must open the project detail with its id and collection type and finish the receiver. A main
 * page link must select the matching tab, and a link with no route must just finish the receiver.
 */
package et.ralvanix.app.view.aty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import et.ralvanix.app.ServerTest;
import et.ralvanix.auction.module.vm.ProjectDetailVM;
import et.ralvanix.auction.view.aty.ProjectDetailActivity;
import et.ralvanix.main.view.aty.MainActivity;

public class URLReceiveActivityTest extends ServerTest {

    @Test
    public void linkToAProjectOpensItsDetailAndTheReceiverCloses() {
        startApp();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("ralvanix://et/auction/detail?ID=1001&collectionType=3"));
        // The package manager resolves the link to the receiver, which shows that the manifest's
        // intent filter matches this scheme and host.
        assertEquals(URLReceiveActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);

        URLReceiveActivity receiver = launch(URLReceiveActivity.class, link);
        ProjectDetailActivity detail = follow(ProjectDetailActivity.class);
        // The receiver finishes once it has started the detail screen.
        assertTrue(receiver.isFinishing());
        assertEquals("3", detail.getIntent().getStringExtra("collectionType"));
        ProjectDetailVM vm = ViewModelProviders.of(detail).get(ProjectDetailVM.class);
        // The view model loads the project from the server, so the id check waits until the
        // project arrives.
        waitFor(() -> vm.project.get() != null);
        assertEquals(1001L, vm.project.get().getLandId());
    }

    @Test
    public void linkToAMainPageOpensThatTabAndALinkWithNoRouteClosesTheReceiver() {
        startApp();
        launch(URLReceiveActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("ralvanix://et/main/index?type=auction")));
        MainActivity main = follow(MainActivity.class);
        // type=auction selects index 2, the auction tab in the tab order AppStartTest checks.
        assertEquals(2, ((ViewPager) main.findViewById(et.ralvanix.main.R.id.viewPager)).getCurrentItem());

        URLReceiveActivity lost = launch(URLReceiveActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("ralvanix://et/no/page")));
        assertTrue(lost.isFinishing());
    }
}
