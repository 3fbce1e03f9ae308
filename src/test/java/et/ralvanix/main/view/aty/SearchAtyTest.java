/*
 * Robolectric tests of the search screen. search() launches the screen, types a keyword into the
 * field reached through the data binding, fires the search editor action and returns the results
 * list. The first test checks that an empty keyword only shows a toast. It then checks that a real
 * keyword gives results grouped under headers, that rows open their detail screens, and that a
 * header opens a single-type page with its own paging. The second test checks the empty view for a
 * keyword with no hits.
 */
package et.ralvanix.main.view.aty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static et.ralvanix.main.view.fragment.MainFragmentTest.row;
import static et.ralvanix.main.view.fragment.MainFragmentTest.started;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import et.ralvanix.app.ServerTest;
import et.ralvanix.auction.view.aty.ProjectDetailActivity;
import et.ralvanix.main.R;
import et.ralvanix.main.databinding.AtySearchBinding;
import et.ralvanix.market.view.aty.MarCollectDemandDtlActivity;

public class SearchAtyTest extends ServerTest {

    /**
     * Set by search() and read by input(), so input() works only after search() has run.
     */
    private SearchAty screen;

    private RecyclerView search(String keyword) {
        screen = launch(SearchAty.class, new Intent(RuntimeEnvironment.getApplication(), SearchAty.class));
        EditText input = input();
        input.setText(keyword);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return screen.findViewById(R.id.recyclerView);
    }

    private EditText input() {
        // findBinding starts from the results list, which sits inside the bound layout, and walks
        // up to the binding that holds the keyword field.
        return ((AtySearchBinding) DataBindingUtil.findBinding(screen.findViewById(R.id.recyclerView))).keyWordEditText;
    }

    /**
     * A header row's first child is cast to TextView to read its title; a row of another layout
     * would fail this cast.
     */
    private static String text(View row) {
        return ((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString();
    }

    @Test
    public void searchGroupsResultsByTypeAndOpensEachRowAndTheMorePage() {
        RecyclerView results = search("");
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        View state = screen.findViewById(R.id.emptyView);
        // The loading view stays gone, which shows that no request was started for the empty
        // keyword.
        assertEquals(View.GONE, state.findViewById(R.id.loadingView).getVisibility()); // nothing was sent
        assertEquals(0, results.getAdapter().getItemCount());

        EditText input = input();
        input.setText("区");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // 11 rows: three headers at 0, 4 and 7, each followed by its hits. That is 3 properties at
        // 1 to 3, 2 demands at 5 and 6, and 3 auctions at 8 to 10.
        waitFor(() -> results.getAdapter().getItemCount() == 11);
        assertEquals("产权交易", text(row(results, 0)));
        assertEquals("需求信息", text(row(results, 4)));
        assertEquals("竞价项目", text(row(results, 7)));

        row(results, 1).performClick();
        Intent property = started(ProjectDetailActivity.class);
        // Property and auction rows both open project detail; only collectionType tells them
        // apart, 1 for a property and 3 for an auction.
        assertEquals(4001, property.getLongExtra("ID", 0));
        assertEquals("1", property.getStringExtra("collectionType"));
        row(results, 5).performClick();
        assertEquals(5001, started(MarCollectDemandDtlActivity.class).getIntExtra("xqId", 0));
        row(results, 8).performClick();
        assertEquals("3", started(ProjectDetailActivity.class).getStringExtra("collectionType"));

        row(results, 0).performClick(); // three property hits: no more page
        assertNull(nextStarted());
        // The auction header does open the single-type page. That page lists 12 auction rows: 10
        // at first, then 2 more after load-more, which ends the paging.
        row(results, 7).performClick();
        SingleSearchAty more = follow(SingleSearchAty.class);
        RecyclerView list = more.findViewById(R.id.swipe_target);
        SwipeToLoadLayout layout = more.findViewById(R.id.swipeToLoadLayout);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        layout.setLoadingMore(true);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        assertFalse(NewsAtyTest.loadMoreEnabled(layout));
        row(list, 11).performClick();
        assertEquals("3", started(ProjectDetailActivity.class).getStringExtra("collectionType"));
    }

    @Test
    public void aKeywordWithoutHitsShowsTheEmptyView() {
        // The keyword is expected to match nothing, so the empty view's title must turn to the
        // no-data text while the list stays at 0 rows.
        RecyclerView results = search("不存在的项目");
        TextView title = screen.findViewById(R.id.emptyView).findViewById(R.id.tvTitle);
        waitFor(() -> "暂无数据".equals(title.getText().toString()));
        assertEquals(0, results.getAdapter().getItemCount());
    }
}
