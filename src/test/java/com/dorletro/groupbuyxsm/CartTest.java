/*
 * Drives the cart screens under Robolectric against the shop server. setUp logs in and seeds two
 * cart lines from two dealers. Each test opens the cart through the main screen's tab or as
 * SCartActivity, waits for its six rows, acts on the views, and checks the views, the intents
 * started or the server's cart. Each dealer takes three rows: its name sits at positions 0 and 3
 * and its line at 1 and 4. row() looks a row up by adapter position, which only finds holders that
 * are laid out, so the tall screen qualifier gives room for all six.
 */
package com.dorletro.groupbuyxsm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import com.dorletro.groupbuyxsm.bean.OrderBean;
import com.dorletro.groupbuyxsm.dialog.DelGoodsSheetFragment;
import com.dorletro.groupbuyxsm.fragment.SCartFragment;
import com.dorletro.groupbuyxsm.fragment.ShoppingCartFragment;
import com.dorletro.groupbuyxsm.ui.activity.FillOrderActivity;
import com.dorletro.groupbuyxsm.ui.activity.SCartActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class CartTest extends TestShop {
    static final long MEMBER = 1L;

    @Before
    public void setUp() {
        logIn();
        // one line of 杭州鑫源商贸 (28.00 x 3) and one of 宁波恒达批发 (55.00 x 2)
        server.putCart(MEMBER, 101L, 3);
        server.putCart(MEMBER, 102L, 2);
    }

    @After
    public void tearDown() {
        // lets ButterKnife's debounced clicks enable again for the next test
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cartTabShowsEachLineUnderItsDealerAndTheTotal() {
        SCartFragment cart = openCartTab();
        RecyclerView list = cart.mCartRecyclerView;
        assertEquals("杭州鑫源商贸", text(row(list, 0), R.id.shop_name_tv));
        assertEquals("农夫山泉饮用天然水550ml*24瓶/箱", text(row(list, 1), R.id.goods_name_tv));
        assertEquals("3", text(row(list, 1), R.id.input_et));
        assertEquals("宁波恒达批发", text(row(list, 3), R.id.shop_name_tv));
        assertEquals("伊利纯牛奶250ml*24盒/箱", text(row(list, 4), R.id.goods_name_tv));
        assertEquals("2", text(row(list, 4), R.id.input_et));
        // The total is 28.00 x 3 + 55.00 x 2 = 84.00 + 110.00 = 194.00.
        assertEquals("合计：￥194.00(不含运费)", cart.mRealTotalTv.getText().toString());
        // Two lines, with 3 + 2 = 5 pieces.
        assertEquals("结算(2种5件)", cart.mSettleTv.getText().toString());
    }

    @Test
    public void quantityTypedAboveStockShowsTheStockAndReachesTheServerOnStop() {
        ActivityController<SCartActivity> controller = Robolectric.buildActivity(SCartActivity.class, new Intent()).setup();
        SCartActivity cart = controller.get();
        TestShop.await(() -> cart.mList.size() == 6);
        EditText input = row(cart.mCartRecyclerView, 1).findViewById(R.id.input_et);
        input.setText("999");
        // The field is rewritten at once to the stock of 200, while the server still holds 3 until
        // the screen stops.
        assertEquals("200", input.getText().toString());
        assertEquals(3, quantityOnServer(101L));

        // Pausing and stopping the screen is what sends the new quantity.
        controller.pause().stop();
        TestShop.await(() -> quantityOnServer(101L) == 200);
    }

    @Test
    public void deletingTheSelectedLineRemovesItFromTheServersCart() {
        SCartFragment cart = openCartTab();
        // Lines start selected, since settling without any click takes both. This click therefore
        // unchecks the line of product 102 and leaves 101 as the only selected line.
        click(row(cart.mCartRecyclerView, 4).findViewById(R.id.goods_cb));
        click(cart.mEditTv);
        assertEquals(View.VISIBLE, cart.mDeleteAllBt.getVisibility());
        click(cart.mDeleteAllBt);
        DelGoodsSheetFragment sheet = (DelGoodsSheetFragment) cart.getChildFragmentManager().findFragmentByTag("deleteAll");
        assertEquals("确定要删除所有选中的商品？", sheet.mRemindTv.getText().toString());
        sheet.getView().findViewById(R.id.bt_confirm).performClick();

        TestShop.await(() -> server.cartOf(MEMBER).size() == 1);
        assertEquals(Long.valueOf(102L), server.cartOf(MEMBER).get(0).productId);
        // Three rows remain: the remaining dealer's name, its line and its third row.
        TestShop.await(() -> cart.mList.size() == 3);
        assertEquals("宁波恒达批发", text(row(cart.mCartRecyclerView, 0), R.id.shop_name_tv));
    }

    @Test
    public void settlingOpensFillOrderWithThePreparedOrder() {
        SCartFragment cart = openCartTab();
        cart.mSettleTv.performClick();
        Intent started = awaitStarted();
        assertEquals(FillOrderActivity.class.getName(), started.getComponent().getClassName());
        OrderBean order = (OrderBean) started.getSerializableExtra("data");
        // This is the same 194.00 as the cart total, with dealers in the cart's order.
        assertEquals("194.00", order.getOrderAmount());
        assertEquals(2, order.getCartDealerProductDtos().size());
        assertEquals("杭州鑫源商贸", order.getCartDealerProductDtos().get(0).getName());
        assertEquals(Long.valueOf(101L), order.getCartDealerProductDtos().get(0).getCartProductBeanList().get(0).getGroupBuyProductId());
        assertEquals("宁波恒达批发", order.getCartDealerProductDtos().get(1).getName());
    }

    @Test
    public void leavingTheAppWithAChangedQuantitySavesItAndOpensNoOrder() {
        SCartFragment cart = openCartTab();
        ((EditText) row(cart.mCartRecyclerView, 1).findViewById(R.id.input_et)).setText("4");
        // Stopping the first screen opened stands for leaving the app.
        screens.get(0).pause().stop();
        TestShop.await(() -> quantityOnServer(101L) == 4);
        // time for an order request the saved change might wrongly start
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void leavingTheAppFromTheShoppingCartListOpensNoOrder() {
        MainActivity main = open(MainActivity.class, null);
        ShoppingCartFragment cart = ShoppingCartFragment.getInstance();
        main.getSupportFragmentManager().beginTransaction().add(R.id.main_container, cart).commitNow();
        TestShop.await(() -> cart.mList.size() > 0);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        screens.get(0).pause().stop();
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());
    }

    SCartFragment openCartTab() {
        MainActivity main = open(MainActivity.class, null);
        click(main.findViewById(R.id.shoppingcart_nav_ll));
        SCartFragment cart = main.mCartFragment;
        TestShop.await(() -> cart.mList.size() == 6);
        return cart;
    }

    int quantityOnServer(long productId) {
        // Returns 0 when the product has no line in the member's cart.
        for (ShopServer.CartLine line : server.cartOf(MEMBER)) if (line.productId == productId) return line.quantity;
        return 0;
    }

    static View row(RecyclerView list, int position) {
        // Idling first lets pending layout and binding run. An unbound position gives a null
        // holder, and this line then throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
