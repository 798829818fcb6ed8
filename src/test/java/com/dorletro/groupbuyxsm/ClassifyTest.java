/*
 * Tests the category tab of the main screen. setUp logs in, stores the screen size, opens the tab
 * and waits for the first products. onSale builds the expected lists from the server's own
 * products and categories, in the server's order. These are compared with the names the list's
 * adapter binds, so each check covers filtering by category, dealer and shelf status together.
 */
package com.dorletro.groupbuyxsm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.util.AppStateUtil;

import com.dorletro.groupbuyxsm.fragment.ClassifyFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class ClassifyTest extends TestShop {
    ClassifyFragment classify;

    @Before
    public void setUp() {
        logIn();
        AppStateUtil.setLoggedIn(true);
        // what WelcomeActivity stores at the start
        DisplayMetrics dm = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        AppStateUtil.setScreenWidth(dm.widthPixels);
        AppStateUtil.setScreenHeight(dm.heightPixels);
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.classy_nav_ll).performClick();
        classify = main.mClassifyFragment;
        TestShop.await(() -> classify.mGoodsList != null && !classify.mGoodsList.isEmpty());
    }

    @Test
    public void tabShowsFirstCategoryProducts() {
        List<ShopServer.Product> expected = onSale(1L, null);
        // The first page holds 10 of the category's products.
        assertEquals(10, classify.mListProduct.getAdapter().getItemCount());
        assertEquals(expected.get(0).fullName, shownNames(classify.mListProduct).get(0));
        assertEquals(names(expected.subList(0, 10)), listedNames());
    }

    @Test
    public void choosingAnotherCategoryShowsOnlyItsProducts() {
        ExpandableListView tree = classify.mViewExlist;
        // second-level 饮料 under the open first group
        int flat = tree.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 1));
        tree.performItemClick(tree.getChildAt(flat - tree.getFirstVisiblePosition()), flat, 0);
        // The list must then match category 12 and everything under it.
        TestShop.await(() -> listedNames().equals(names(onSale(12L, null))));
        // its third-level chips: "全部" first, then 饮用水, 乳品, 茶饮料
        RecyclerView chips = classify.mThridClassifyRv;
        assertEquals(View.VISIBLE, chips.getVisibility());
        assertEquals("全部", chipText(chips, 0));
        assertEquals("乳品", chipText(chips, 2));
        chips.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Chip 2 narrows the list to category 122, which has two products on sale.
        TestShop.await(() -> listedNames().equals(names(onSale(122L, null))));
        assertEquals(2, classify.mGoodsList.size());
    }

    @Test
    public void supplierFilterNarrowsToThatDealer() {
        classify.mSupplierLayout.performClick();
        TestShop.await(() -> classify.mSupplierPop != null && classify.mSupplierPop.isShowing());
        RecyclerView dealers = classify.mSupplierView.findViewById(R.id.rv);
        // Dealer id 3, used in the check below, is the one on this row.
        View row = dealers.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("南京万家供应链", ((TextView) row.findViewById(R.id.distributor_tx)).getText().toString());
        row.findViewById(R.id.item_bg).performClick();
        TestShop.await(() -> listedNames().equals(names(onSale(1L, 3L))));
        assertEquals("南京万家供应链", classify.mSupplierTv.getText().toString());
        assertFalse(classify.mSupplierPop.isShowing());
    }

    @Test
    public void secondPageLoadsOnScroll() {
        List<ShopServer.Product> expected = onSale(1L, null);
        // Row 9 is the last of the first page, so scrolling to it makes the list ask for the next
        // page. The two-second idle lets the smooth scroll finish.
        classify.mListProduct.smoothScrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestShop.await(() -> classify.mGoodsList.size() == expected.size());
        assertEquals(names(expected), listedNames());
    }

    // the stand-in's products under a category (and of a dealer) not yet off the shelf
    List<ShopServer.Product> onSale(Long category, Long dealer) {
        List<ShopServer.Product> list = new ArrayList<>();
        for (ShopServer.Product p : server.products) {
            boolean under = false;
            for (Long c = p.categoryId; c != null; c = parent(c)) under |= c.equals(category);
            if (under && (dealer == null || dealer.equals(p.dealerId)) && server.status(p) != ShopServer.BYGONE) list.add(p);
        }
        return list;
    }

    /**
     * Returns the category's parentId, or null for an id not in the list. A null either way ends
     * the walk in onSale.
     */
    Long parent(Long category) {
        for (ShopServer.Category c : server.categories) if (c.id.equals(category)) return c.parentId;
        return null;
    }

    static List<String> names(List<ShopServer.Product> products) {
        List<String> names = new ArrayList<>();
        for (ShopServer.Product p : products) names.add(p.fullName);
        return names;
    }

    // names of every row the list holds, each bound through the adapter
    List<String> listedNames() {
        RecyclerView list = classify.mListProduct;
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(holder, i);
            names.add(((TextView) holder.itemView.findViewById(R.id.goods_name_tv)).getText().toString());
        }
        return names;
    }

    static String chipText(RecyclerView chips, int position) {
        return ((TextView) chips.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tx)).getText().toString();
    }

    /**
     * Reads only attached children, so just the rows on screen, from the top.
     */
    static List<String> shownNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.goods_name_tv)).getText().toString());
        }
        return names;
    }
}
