/*
 * Exercises searching and goods lists. On the search screen a word is typed and searched by the
 * IME action or the label, which saves it to history, shows it in the recent list and starts the
 * result screen with "search_content". Results are checked against the server's products whose
 * name holds the word and whose status is GOING. The price header sorts up and then down, and an
 * empty search only toasts. A floor's goods list shows its GOING products, and its forthcoming tab
 * shows its FUTURE ones. names reads row texts by laying each row out in turn.
 */
package com.dorletro.groupbuyxsm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import app.util.AppStateUtil;

import com.dorletro.groupbuyxsm.ui.activity.GoodsListActivity;
import com.dorletro.groupbuyxsm.ui.activity.SearchActivity;
import com.dorletro.groupbuyxsm.ui.activity.SearchResultActivity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class SearchTest extends TestShop {

    @Test
    public void searchForAWordFindsTheProductsNamedWithItAndSavesIt() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText box = search.mSearchEdit.getEditText();
        box.setText("康师傅");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        // History is one stored string, here holding the single word.
        assertEquals("康师傅", AppStateUtil.getSearchHistory());
        assertEquals(list("康师傅"), names(search.mListRecentSearch, R.id.text));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());

        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class, next).setup().get();
        TestShop.await(() -> !result.mGoodsList.isEmpty());
        List<String> expected = new ArrayList<>();
        for (ShopServer.Product p : server.products)
            if (p.name.contains("康师傅") && server.status(p) == ShopServer.GOING) expected.add(p.name);
        // Guards the fixture: four matches keep the comparison from passing on an empty list.
        assertEquals(4, expected.size());
        List<String> shown = names(result.mRecyclerView, R.id.item_category_goods_name_tv);
        // The result order is not under test, so both lists are sorted before comparing.
        shown.sort(Comparator.naturalOrder());
        expected.sort(Comparator.naturalOrder());
        assertEquals(expected, shown);
    }

    @Test
    public void aWordInsideASavedOneSearchedFromTheLabelIsSavedAndSearched() {
        // The saved entry contains the new word, yet the history below still gains it as its own
        // entry, joined by a comma.
        AppStateUtil.saveSearchHistory("康师傅牛奶");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search.mSearchEdit.getEditText().setText("康师傅");
        // With text in the box the label turns into the search action.
        assertEquals("搜索", search.mOperation.getText().toString());
        TestShop.click(search.mOperation);

        // Searching from the label opens the results without closing the search screen.
        assertFalse(search.isFinishing());
        assertEquals("康师傅牛奶,康师傅", AppStateUtil.getSearchHistory());
        assertEquals(list("康师傅牛奶", "康师傅"), names(search.mListRecentSearch, R.id.text));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("康师傅", next.getStringExtra("search_content"));
    }

    @Test
    public void sortingByPriceOrdersTheResults() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class);
        intent.putExtra("search_content", "奥利奥");
        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        TestShop.await(() -> !result.mGoodsList.isEmpty());

        // First click sorts by price ascending, second descending, as the two expected orders
        // show.
        result.mProductSearchPrice.performClick();
        // Each sort reloads from the server behind a loading dialog; rows are read only once it is
        // gone.
        TestShop.await(() -> !result.mLoadingDialog.isShowing());
        List<String> ascending = names(result.mRecyclerView, R.id.item_category_goods_name_tv);
        assertEquals(list("奥利奥原味夹心饼干", "奥利奥巧克力味饼干", "奥利奥薄脆饼干"), ascending);

        result.mProductSearchPrice.performClick();
        TestShop.await(() -> !result.mLoadingDialog.isShowing());
        assertEquals(list("奥利奥薄脆饼干", "奥利奥巧克力味饼干", "奥利奥原味夹心饼干"),
                names(result.mRecyclerView, R.id.item_category_goods_name_tv));
    }

    @Test
    public void emptySearchShowsTheMessageAndSendsNothing() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search.mSearchEdit.getEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        assertEquals("请先输入你要查询的内容！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Nothing was saved, so the history is still null.
        assertNull(AppStateUtil.getSearchHistory());
    }

    @Test
    public void floorListShowsItsOngoingProductsAndTheForthcomingTabTheOthers() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsListActivity.class);
        intent.putExtra("infoId", 1L);
        intent.putExtra("floorId", 12L);
        intent.putExtra("title", "品牌特惠");
        GoodsListActivity list = Robolectric.buildActivity(GoodsListActivity.class, intent).setup().get();
        TestShop.await(() -> !list.mGoodsList.isEmpty());
        assertEquals("品牌特惠", list.mTitleTv.getText().toString());
        // GOING rows are sorted before comparing, since their order is not under test.
        assertEquals(floor(12L, ShopServer.GOING), sorted(names(list.mGoodsListRv, R.id.item_category_goods_name_tv)));

        list.findViewById(R.id.mForthcomingRb).performClick();
        TestShop.await(() -> !list.mLoadingDialog.isShowing());
        // Compared unsorted, so the forthcoming tab must list its products in the same order as
        // their sorted names.
        assertEquals(floor(12L, ShopServer.FUTURE), names(list.mGoodsListRv, R.id.item_category_goods_name_tv));
    }

    /**
     * Names of the server's products on this floor with this status, sorted.
     */
    List<String> floor(Long floorId, int status) {
        List<String> names = new ArrayList<>();
        for (ShopServer.Product p : server.products)
            if (p.floorId.equals(floorId) && server.status(p) == status) names.add(p.name);
        return sorted(names);
    }

    /**
     * Sorts in place and returns the same list.
     */
    static List<String> sorted(List<String> names) {
        names.sort(Comparator.naturalOrder());
        return names;
    }

    static List<String> list(String... names) {
        List<String> list = new ArrayList<>();
        for (String n : names) list.add(n);
        return list;
    }

    /** The text of each row's view with the given id, top to bottom, scrolling every row into view. */
    static List<String> names(RecyclerView rv, int id) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 480, 800);
            names.add(((TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(id)).getText().toString());
        }
        return names;
    }
}
