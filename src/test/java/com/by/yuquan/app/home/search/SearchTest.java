/*
 * Drives the search screens through their views and checks how the stub server's goods are shown.
 * The launcher's first fragment holds a four-tab pager of SearchResultFragments that share one
 * search box. The plain and Tmall search pages are opened as ContainerActivity pages from rows
 * under the second tab. Each test types a keyword, taps the search button, then waits on the main
 * looper for the result list or the no-goods layout. Some tests then tap a result, go back, or use
 * the go-to-top button. The click and layout helpers idle the looper and give a list a fixed size.
 */
package com.by.yuquan.app.home.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.by.yuquan.app.R;
import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.StubRule;
import com.by.yuquan.app.base.ContainerActivity;
import com.by.yuquan.app.shopinfo.ShopInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;

/** Search: the tabbed search of the launcher, the search and Tmall search pages, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Rule
    public StubRule stub = new StubRule();

    /** A tap; the main looper then runs, so that ButterKnife's debounce lets the next tap through. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Without a measure and layout pass, a RecyclerView creates no view holders, so
     * findViewHolderForAdapterPosition would return null.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    /** The page (a ContainerActivity) that the my tab's row at index opens, and the fragment in it. */
    private static ContainerActivity open(MainTabAcitivity main, int index) {
        ((LinearLayout) main.findViewById(R.id.tab_bar)).getChildAt(1).performClick();
        ((LinearLayout) main.findViewById(R.id.grounp)).getChildAt(index).performClick();
        // Robolectric records the started activity instead of launching it; building a page from
        // that intent gives it the extras the row set.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
    }

    @Test
    public void launcherTabsSearchEachPlatformAndAGoodsOpensTheProductPage() throws Exception {
        MainTabAcitivity main = Robolectric.buildActivity(MainTabAcitivity.class).setup().get();
        HomeTabLayoutSearchFragment search = (HomeTabLayoutSearchFragment) main.getSupportFragmentManager().getFragments().get(0);
        // The test relies on getItem returning the adapter's own page fragments, since the waits
        // below read views of the same instances the search filled.
        FragmentPagerAdapter pages = (FragmentPagerAdapter) search.viewPager_serach.getAdapter();
        assertEquals(4, search.tablayout.getTabCount());
        // Index 1 is the Tmall page, whose fragment is read as tmall below.
        assertEquals("天猫", search.tablayout.getTitleView(1).getText().toString());

        search.search_edit.setText("保温杯");
        // Search_quxiao_btn serves as the search button: with a keyword typed, one tap searches on
        // every platform page.
        click(search.search_quxiao_btn);
        final SearchResultFragment taobao = (SearchResultFragment) pages.getItem(0);
        final SearchResultFragment tmall = (SearchResultFragment) pages.getItem(1);
        // Each platform page answers on its own. The wait holds until Tmall lists exactly one
        // goods and Taobao shows its no-goods layout, which is what the stub data has for this
        // keyword.
        StubRule.waitFor(() -> tmall.search_result_listview.getAdapter().getItemCount() == 1
                && taobao.nomessage_layout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, tmall.nomessage_layout.getVisibility());

        RecyclerView list = tmall.search_result_listview;
        layout(list);
        // Tapping the first row opens ShopInfoActivity with the goods id passed as the string
        // extra "id".
        click(list.findViewHolderForAdapterPosition(0).itemView);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ShopInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("600002", intent.getStringExtra("id"));
    }

    @Test
    public void searchPageListsTheGoodsFoundAndClosesOnBack() throws Exception {
        MainTabAcitivity main = Robolectric.buildActivity(MainTabAcitivity.class).setup().get();
        // Row 6 of the grounp list opens the plain search page; row 7, used below, opens the Tmall
        // search page.
        ContainerActivity page = open(main, 6);
        final HomeSearchFragment search = (HomeSearchFragment) page.getSupportFragmentManager().getFragments().get(0);
        search.search_edit.setText("蓝牙");
        click(search.search_quxiao_btn);
        StubRule.waitFor(() -> search.search_result_listview.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, search.nomessage_layout.getVisibility());

        // The title bar's back button finishes the page rather than going back inside it.
        click(search.titleBar_back);
        assertTrue(page.isFinishing());
    }

    @Test
    public void tmallPageSearchesOnlyTmallGoods() throws Exception {
        MainTabAcitivity main = Robolectric.buildActivity(MainTabAcitivity.class).setup().get();
        final HomeTianmaoSearchFragment search = (HomeTianmaoSearchFragment) open(main, 7)
                .getSupportFragmentManager().getFragments().get(0);
        // This keyword has no Tmall goods in the stub data, so the no-goods layout shows with zero
        // rows. The second keyword then brings one row and hides that layout again.
        search.search_edit.setText("京东");
        click(search.search_quxiao_btn);
        StubRule.waitFor(() -> search.nomessage_layout.getVisibility() == View.VISIBLE);
        assertEquals(0, search.search_result_listview.getAdapter().getItemCount());

        search.search_edit.setText("保温杯");
        click(search.search_quxiao_btn);
        StubRule.waitFor(() -> search.search_result_listview.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, search.nomessage_layout.getVisibility());
    }

    @Test
    public void anEmptyTextIsNotSearchedAndAFormerResultMakesWayForNoGoods() throws Exception {
        MainTabAcitivity main = Robolectric.buildActivity(MainTabAcitivity.class).setup().get();
        final HomeSearchFragment search = (HomeSearchFragment) open(main, 6).getSupportFragmentManager().getFragments().get(0);
        // Whitespace-only text counts as empty: a tap shows the prompt toast, and since no request
        // is made, no refresh spinner starts.
        search.search_edit.setText("   ");
        click(search.search_edit);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertTrue(!search.swiperefreshlayout.isRefreshing());

        search.search_edit.setText("纸巾");
        click(search.search_quxiao_btn);
        StubRule.waitFor(() -> search.search_result_listview.getAdapter().getItemCount() == 1);
        // A search with no hits after one with a hit must clear the old row, show the no-goods
        // layout and stop the spinner.
        search.search_edit.setText("没有这种商品");
        click(search.search_quxiao_btn);
        StubRule.waitFor(() -> search.nomessage_layout.getVisibility() == View.VISIBLE);
        assertEquals(0, search.search_result_listview.getAdapter().getItemCount());
        assertTrue(!search.swiperefreshlayout.isRefreshing());
    }

    @Test
    public void goToTopScrollsALongListBackToItsFirstItem() throws Exception {
        MainTabAcitivity main = Robolectric.buildActivity(MainTabAcitivity.class).setup().get();
        HomeTabLayoutSearchFragment search = (HomeTabLayoutSearchFragment) main.getSupportFragmentManager().getFragments().get(0);
        final SearchResultFragment taobao = (SearchResultFragment) ((FragmentPagerAdapter) search.viewPager_serach.getAdapter()).getItem(0);
        search.search_edit.setText("T恤");
        click(search.search_quxiao_btn);
        RecyclerView list = taobao.search_result_listview;
        StubRule.waitFor(() -> taobao.search_result_listview.getAdapter().getItemCount() == 1);

        // Puts 40 copies of one goods straight into the adapter, with no request, so the list is
        // long enough to scroll.
        GoodsAdapter adapter = (GoodsAdapter) list.getAdapter();
        HashMap goods = new HashMap();
        goods.put("title", "T恤");
        ArrayList<HashMap> many = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            many.add(goods);
        }
        adapter.setGoods(many);
        layout(list);
        // ScrollToPosition only takes effect at the next layout pass, so the list is laid out
        // again before the first visible position is read.
        list.scrollToPosition(39);
        layout(list);
        LinearLayoutManager manager = (LinearLayoutManager) list.getLayoutManager();
        assertTrue(manager.findFirstVisibleItemPosition() > 0);

        // The floating button scrolls back to the top, and a further layout pass applies the
        // scroll before position 0 is checked.
        click(taobao.floatingactionbutton);
        layout(list);
        assertEquals(0, manager.findFirstVisibleItemPosition());
    }
}
