/*
 * Tests of the order list and order detail screens against an order created through the app's own
 * API calls after setUp logs in. placeOrder fills the cart with two goods and submits, returning
 * the order sn. The tests open the list or detail for that sn, and some change the server's order
 * directly to reach later states. openList starts the list with an option extra. dialog returns a
 * CommRemindDialogFragment only while its dialog shows, so awaits can poll it. texts joins the
 * visible texts line by line for substring checks.
 */
package com.dorletro.groupbuyxsm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.net.ApiManager;

import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.dialog.CommRemindDialogFragment;
import com.dorletro.groupbuyxsm.ui.activity.OrderDetailActivity;
import com.dorletro.groupbuyxsm.ui.activity.OrderListActivity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;

/** The order list (Me tab's order rows) and the order detail. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest extends TestShop {

    @Before
    public void setUp() {
        logIn();
    }

    @Test
    public void orderShowsInAllAndWaitPayWithItsAmount() {
        String sn = placeOrder();
        OrderListActivity list = openList(0);
        TestShop.await(() -> texts(list.mRecyclerview).contains("订单号：" + sn));
        // 2 x 28.00 + 1 x 48.00 = 104.00: two kinds of goods, three pieces, with no freight.
        assertTrue(texts(list.mRecyclerview).contains("共2种3件 实付：￥104.00(含运费￥0.00)"));
        assertTrue(texts(list.mRecyclerview).contains("去支付"));

        // The order is not in this tab, so the error view shows; switching back to the unpaid tab
        // lists it again.
        click(list.mUnPostRb);
        TestShop.await(() -> list.mCommErrorView.getVisibility() == View.VISIBLE);
        click(list.mUnPayRb);
        TestShop.await(() -> texts(list.mRecyclerview).contains("订单号：" + sn));
        assertTrue(texts(list.mRecyclerview).contains("共2种3件 实付：￥104.00(含运费￥0.00)"));
        // Listing leaves the order's status unchanged.
        assertEquals("WAIT_PAY", server.order(sn).status);
    }

    @Test
    public void openingTheOrderShowsItsLinesAndStaysOpen() {
        String sn = placeOrder();
        OrderListActivity list = openList(0);
        // Exactly one row is expected, since only this order exists.
        TestShop.await(() -> list.mRecyclerview.getChildCount() == 1);
        click(list.mRecyclerview.getChildAt(0).findViewById(R.id.order_item));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(sn, intent.getStringExtra("orderSn"));

        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        TestShop.await(() -> texts(detail.mRecyclerview).contains("农夫山泉饮用天然水550ml"));
        assertTrue(texts(detail.mRecyclerview).contains("农夫山泉东方树叶乌龙茶"));
        assertTrue(detail.mOrderStatusTv.getText().toString().startsWith("待付款"));
        // A WAIT_PAY order shows the bottom action bar and the payment countdown.
        assertEquals(View.VISIBLE, detail.mBottomBarLl.getVisibility());
        assertEquals(View.VISIBLE, detail.mCountdownView.getVisibility());
        assertFalse(detail.isFinishing());
        assertEquals("WAIT_PAY", server.order(sn).status);
    }

    @Test
    public void cancellingAfterConfirmingCancelsTheOrderOnTheServer() {
        String sn = placeOrder();
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("orderSn", sn)).setup().get();
        TestShop.await(() -> detail.mBottomBarLl.getVisibility() == View.VISIBLE);

        click(detail.mCancelBt);
        // The cancel button only opens the dialog tagged "cancel"; the status stays WAIT_PAY until
        // confirm.
        TestShop.await(() -> dialog(detail, "cancel") != null);
        CommRemindDialogFragment dialog = dialog(detail, "cancel");
        assertEquals("请确定是否取消该订单?", dialog.mRemindTv.getText().toString());
        assertEquals("WAIT_PAY", server.order(sn).status);
        click(dialog.mConfirmBt);
        // Confirming cancels the order and finishes the detail screen, and the server then holds
        // CANCEL.
        TestShop.await(detail::isFinishing);
        assertEquals("CANCEL", server.order(sn).status);
    }

    @Test
    public void confirmingReceiptOfAShippedOrderMovesItOutOfWaitSign() {
        String sn = placeOrder();
        // the billing and shipping sides are outside the app: the order is paid and shipped here
        ShopServer.Order order = server.order(sn);
        // PAID with every sub-order at shipping status 1 puts the order in the list that option 3
        // shows, with the sign button.
        order.status = "PAID";
        for (ShopServer.SubOrder s : order.subOrders) s.shippingStatus = 1;

        OrderListActivity list = openList(3);
        TestShop.await(() -> texts(list.mRecyclerview).contains("订单号：" + sn));
        TextView button = list.mRecyclerview.getChildAt(0).findViewById(R.id.order_operation_bt);
        assertEquals("立即签收", button.getText().toString());
        click(button);
        TestShop.await(() -> dialog(list, "confirm") != null);
        CommRemindDialogFragment dialog = dialog(list, "confirm");
        assertEquals("确认收到货物，且货物完好？", dialog.mRemindTv.getText().toString());
        click(dialog.mConfirmBt);
        // After signing, the order leaves this list, which then shows its error view, and
        // server.tag reports 4 for it.
        TestShop.await(() -> list.mCommErrorView.getVisibility() == View.VISIBLE);
        assertEquals(4, server.tag(order));
    }

    static OrderListActivity openList(int option) {
        // as MeFragment.goOrderActivity starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("option", option);
        return Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();
    }

    static CommRemindDialogFragment dialog(AppCompatActivity activity, String tag) {
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // The result is null until the fragment is a CommRemindDialogFragment whose dialog is
        // showing.
        return fragment instanceof CommRemindDialogFragment && fragment.getDialog() != null && fragment.getDialog().isShowing()
                ? (CommRemindDialogFragment) fragment : null;
    }

    /** Every text shown under the view, one per line. */
    static String texts(View view) {
        StringBuilder s = new StringBuilder();
        // Only shown TextViews count, so hidden labels cannot satisfy a contains check.
        if (view instanceof TextView && view.isShown()) s.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) s.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return s.toString();
    }

    /** An order on the stand-in made through its own flow: 2 x 28.00 and 1 x 48.00 in the cart, then createOrder. */
    static String placeOrder() {
        answer(o -> ApiManager.getInstance().getGroupBuyStatus(101L, 2, o));
        answer(o -> ApiManager.getInstance().getGroupBuyStatus(109L, 1, o));
        // The sn comes back as the bean's data and is cast to String.
        BaseBean created = answer(o -> ApiManager.getInstance().submitOrder(Collections.<String>emptyList(),
                Arrays.asList(101L, 109L), null, null, null, null, null, o));
        return (String) created.getData();
    }
}
