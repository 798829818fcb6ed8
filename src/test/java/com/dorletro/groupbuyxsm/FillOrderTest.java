/*
 * Tests the order-filling screen, reached the way the cart reaches it. setUp logs in and seeds the
 * same two lines as CartTest. settle() opens SCartActivity, waits for its rows, taps settle and
 * builds FillOrderActivity from the intent that was started. The tests then submit the order, try
 * a coupon larger than the amount, and fill the address sheet through the area dialog. They check
 * toasts, started intents, and the server's orders and member record.
 */
package com.dorletro.groupbuyxsm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;

import app.util.AppStateUtil;

import com.dorletro.groupbuyxsm.dialog.AreaBottomDialog;
import com.dorletro.groupbuyxsm.dialog.StreetBottomSheetDialogFragment;
import com.dorletro.groupbuyxsm.dialog.TicketBottomSheetFragment;
import com.dorletro.groupbuyxsm.ui.activity.FillOrderActivity;
import com.dorletro.groupbuyxsm.ui.activity.OrderPayActiivty;
import com.dorletro.groupbuyxsm.ui.activity.SCartActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class FillOrderTest extends TestShop {
    static final String MOBILE = "13800138000";

    @Before
    public void setUp() {
        logIn();
        server.putCart(CartTest.MEMBER, 101L, 3);   // 杭州鑫源商贸 28.00 x 3
        server.putCart(CartTest.MEMBER, 102L, 2);   // 宁波恒达批发 55.00 x 2
    }

    @After
    public void tearDown() {
        // lets ButterKnife's debounced clicks enable again for the next test
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void submittingMakesTheOrderWithTheMemoAndOpensTheCashier() {
        FillOrderActivity fill = settle();
        // Row 0 carries the memo field that ends up on the first dealer's sub-order.
        EditText memo = CartTest.row(fill.mOrderRecyclerView, 0).findViewById(R.id.tv_supplier_commit);
        memo.setText("周末送货");
        fill.findViewById(R.id.submit_tv).performClick();

        Intent cashier = awaitStarted();
        assertEquals(OrderPayActiivty.class.getName(), cashier.getComponent().getClassName());
        // The cashier intent carries the new order's serial, which is used to read the order back
        // from the server.
        ShopServer.Order order = server.order(cashier.getStringExtra("orderSn"));
        assertEquals("WAIT_PAY", order.status);
        assertEquals("ONLINE_PAYMENT", order.paymentTypeEnum);
        // There is one sub-order per dealer, in cart order, each holding that dealer's line.
        assertEquals(2, order.subOrders.size());
        assertEquals(Long.valueOf(101L), order.subOrders.get(0).lines.get(0).productId);
        assertEquals(3, order.subOrders.get(0).lines.get(0).quantity);
        assertEquals("周末送货", order.subOrders.get(0).memo);
        assertEquals(Long.valueOf(102L), order.subOrders.get(1).lines.get(0).productId);
        assertEquals(2, order.subOrders.get(1).lines.get(0).quantity);
        // A memo left empty reaches the server as null.
        assertNull(order.subOrders.get(1).memo);
        // Making the order empties the member's cart.
        assertTrue(server.cartOf(CartTest.MEMBER).isEmpty());
        assertTrue(fill.isFinishing());
    }

    @Test
    public void aCouponWorthMoreThanThePayableAmountIsRefused() {
        // the screen size the start screen stores (WelcomeActivity), which sizes the coupon sheet
        AppStateUtil.setScreenHeight(RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().heightPixels);
        FillOrderActivity fill = settle();
        // Row 2 of the order list holds the coupon picker that opens the ticket sheet.
        click(CartTest.row(fill.mOrderRecyclerView, 2).findViewById(R.id.tv_select_ticket));
        TicketBottomSheetFragment sheet = (TicketBottomSheetFragment) fill.getSupportFragmentManager().findFragmentByTag("ticket");
        RecyclerView tickets = sheet.mRecyclerview;
        // the fourth usable coupon is 无门槛500元, against 194.00 to pay
        assertEquals("无门槛500元", CartTest.text(CartTest.row(tickets, 3), R.id.ticket_limit));
        CheckBox box = CartTest.row(tickets, 3).findViewById(R.id.checkbox);
        box.performClick();

        assertEquals("优惠券金额不能大于应付金额", ShadowToast.getTextOfLatestToast());
        // Both the box and the coupon bean behind it end unchecked.
        assertFalse(box.isChecked());
        assertFalse(sheet.mList.get(3).isChecked());
    }

    @Test
    public void theAddressSheetRefusesAnEmptyNameAndSavesACompleteAddressPickedThroughTheAreaDialog() {
        // With no address on record, submitting opens the address sheet instead of making the
        // order.
        server.byMobile(MOBILE).address = null;
        FillOrderActivity fill = settle();
        click(fill.findViewById(R.id.submit_tv));
        StreetBottomSheetDialogFragment sheet = (StreetBottomSheetDialogFragment) fill.getSupportFragmentManager().findFragmentByTag("street");
        // The sheet comes filled from the member record; the area text is the province, city,
        // county and street names joined together.
        assertEquals(MOBILE, sheet.mPhoneEt.getText().toString());
        assertEquals("浙江省杭州市西湖区西溪街道", sheet.mAreaEt.getText().toString());
        sheet.mNameEt.setText("");
        sheet.mSaveTv.performClick();
        assertEquals("店主姓名不能为空", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();

        // the area field opens the area dialog fed level by level by common/street.jhtml
        click(sheet.mAreaEt);
        // The dialog exists only once the area field is clicked, and its province list then loads
        // from the server.
        TestShop.await(() -> fill.mAreaBottomDialog != null && fill.mAreaBottomDialog.provinceItems.size() > 0);
        AreaBottomDialog dialog = fill.mAreaBottomDialog;
        // After each pick, the next level's list must have filled before the test goes on.
        pickInAreaDialog(dialog, 0, "浙江省", () -> dialog.cityItems.size() > 0);
        pickInAreaDialog(dialog, 1, "杭州市", () -> dialog.countyItems.size() > 0);
        pickInAreaDialog(dialog, 2, "西湖区", () -> dialog.streetItems.size() > 0);
        click(dialog.mConfirmTv);
        // Confirming above street level is refused, and the dialog stays open.
        assertEquals("请选择到街道", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // Picking a street sets its id on the screen once the loading dialog closes.
        pickInAreaDialog(dialog, 3, "北山街道", () -> fill.mStreetId != null && !fill.mLoadingDialog.isShowing());
        click(dialog.mConfirmTv);
        assertFalse(dialog.isShowing());
        assertEquals("浙江省杭州市西湖区北山街道", sheet.mAreaEt.getText().toString());

        sheet.mNameEt.setText("王五");
        sheet.mGetcodeTv.performClick();
        // The server keeps the code it sent, and the button is disabled once sending starts.
        TestShop.await(() -> server.smsCodes.containsKey(MOBILE) && !sheet.mGetcodeTv.isEnabled());
        sheet.mSmsEt.setText(server.smsCodes.get(MOBILE));
        sheet.mAddressEt.setText("文一路8号");
        sheet.mSaveTv.performClick();

        Intent cashier = awaitStarted();
        assertEquals(OrderPayActiivty.class.getName(), cashier.getComponent().getClassName());
        ShopServer.Member member = server.byMobile(MOBILE);
        assertEquals("王五", member.name);
        assertEquals("文一路8号", member.address);
        // the sheet saves the area picked above, and the new order ships to it
        assertEquals("浙江省杭州市西湖区北山街道", member.areaName);
        // The order's address is the area name followed by the street address.
        assertEquals("浙江省杭州市西湖区北山街道文一路8号", server.order(cashier.getStringExtra("orderSn")).shopAddress);
    }

    // settles the cart the way the cart screen does and opens the order screen it starts
    FillOrderActivity settle() {
        SCartActivity cart = Robolectric.buildActivity(SCartActivity.class, new Intent()).setup().get();
        // Waiting for six rows makes sure both lines are loaded before settling.
        TestShop.await(() -> cart.mList.size() == 6);
        cart.mSettleTv.performClick();
        Intent started = awaitStarted();
        FillOrderActivity fill = Robolectric.buildActivity(FillOrderActivity.class, started).setup().get();
        // Idling runs the work the new screen posts on start, before a test touches it.
        shadowOf(Looper.getMainLooper()).idle();
        return fill;
    }
}
