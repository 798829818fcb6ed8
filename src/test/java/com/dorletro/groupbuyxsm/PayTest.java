/*
 * Exercises paying for an order under Robolectric against the shop server: every test logs in and
 * places a fresh order, then opens the cashier on that order's number. openCashier waits until the
 * three pay-type rows are laid out, which lets checkbox read a row by its child index. The tests
 * cover the default choice, paying with nothing chosen, WeChat pay with no WeChat installed, and a
 * WeChat success answer. For that answer, an SDK response is routed back into WXPayEntryActivity,
 * which must open the pay success screen for the same order.
 */
package com.dorletro.groupbuyxsm;

import static com.dorletro.groupbuyxsm.OrderTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;

import com.dorletro.groupbuyxsm.dialog.CommRemindDialogFragment;
import com.dorletro.groupbuyxsm.ui.activity.OrderPayActiivty;
import com.dorletro.groupbuyxsm.ui.activity.PaySuccessActivity;
import com.dorletro.groupbuyxsm.wxapi.WXPayEntryActivity;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The cashier, WeChat pay and the pay success screen. */
@RunWith(RobolectricTestRunner.class)
public class PayTest extends TestShop {

    /**
     * Order number of the order placed in setUp; each test gets a new one.
     */
    String sn;

    @Before
    public void setUp() {
        logIn();
        // Runs after logIn, so the order exists before any cashier is opened on its number.
        sn = OrderTest.placeOrder();
    }

    @Test
    public void cashierShowsTheOrdersAmountAndPayTypes() {
        OrderPayActiivty cashier = openCashier();
        // The 104.00 comes from the order placeOrder builds; the success screen must show the same
        // amount.
        assertEquals("确认支付 ￥104.00", cashier.mGoPayBt.getText().toString());
        String shown = texts(cashier.mPayTypeRecyclerview);
        assertTrue(shown, shown.contains("微信支付\n") && shown.contains("支付宝\n") && shown.contains("支付宝网页支付\n"));
        // Row 0 is checked by default; the install-dialog test shows that paying with this default
        // goes through WeChat.
        assertTrue(checkbox(cashier, 0).isChecked());
        assertFalse(checkbox(cashier, 1).isChecked());
        assertTrue(cashier.mGoPayBt.isEnabled());
    }

    @Test
    public void payingWithoutAChoiceShowsTheMessage() {
        OrderPayActiivty cashier = openCashier();
        // Clicking the checked row unchecks it, so no pay type is chosen and the pay button turns
        // disabled.
        click(checkbox(cashier, 0));
        assertFalse(checkbox(cashier, 0).isChecked());
        assertFalse(cashier.mGoPayBt.isEnabled());
        // The button is clicked while disabled; the test expects the app to answer with the toast
        // all the same.
        click(cashier.mGoPayBt);
        assertEquals("请先选择支付方式", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatPayWithoutWeChatShowsTheInstallDialogAndLeavesTheOrderUnpaid() {
        OrderPayActiivty cashier = openCashier();
        click(cashier.mGoPayBt);
        // The dialog is added asynchronously, so the test waits for the fragment tagged "remind"
        // before reading it.
        TestShop.await(() -> OrderTest.dialog(cashier, "remind") != null);
        CommRemindDialogFragment dialog = OrderTest.dialog(cashier, "remind");
        assertEquals("请先安装微信客户端", dialog.mRemindTv.getText().toString());
        // Nothing may be started, and the server's order must keep no payment plugin and stay
        // WAIT_PAY.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(server.order(sn).paymentPluginId);
        assertEquals("WAIT_PAY", server.order(sn).status);
    }

    @Test
    public void weChatResultZeroOpensPaySuccess() {
        // the bank plugin takes the pay parameters from the server and hands them to WXPayEntryActivity
        OrderPayActiivty cashier = openCashier();
        click(checkbox(cashier, 1));
        click(cashier.mGoPayBt);
        // Peeks rather than takes, so the intent is still queued for the next line.
        TestShop.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent toWx = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), toWx.getComponent().getClassName());
        // setup takes the activity through create, start and resume, as when WeChat is opened for
        // real.
        ActivityController<WXPayEntryActivity> wx = Robolectric.buildActivity(WXPayEntryActivity.class, toWx).setup();

        // WeChat answers the pay request through the SDK's channel
        PayResp resp = new PayResp();
        // 0 is the success code that should lead to the success screen.
        resp.errCode = 0;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        args.bundle = bundle;
        // Sending through the SDK channel starts an activity on the application; Robolectric only
        // records that intent.
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        // The recorded intent is handed to the running WXPayEntryActivity with newIntent, the path
        // a reused activity takes.
        wx.newIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PaySuccessActivity.class.getName(), next.getComponent().getClassName());
        // The success screen must be opened for the order placed in setUp.
        assertEquals(sn, next.getStringExtra("orderSn"));
        // The pay entry screen closes itself once it has handed over to the success screen.
        assertTrue(wx.get().isFinishing());
        PaySuccessActivity success = Robolectric.buildActivity(PaySuccessActivity.class, next).setup().get();
        assertEquals("￥104.00", success.mPayAmoutTv.getText().toString());
    }

    /** The cashier as the fill-order screen opens it, once its pay types have arrived. */
    OrderPayActiivty openCashier() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderPayActiivty.class).putExtra("orderSn", sn);
        OrderPayActiivty cashier = Robolectric.buildActivity(OrderPayActiivty.class, intent).setup().get();
        // Waiting for exactly three child rows makes getChildAt(0..2) non-null for checkbox.
        TestShop.await(() -> cashier.mPayTypeRecyclerview.getChildCount() == 3);
        return cashier;
    }

    /**
     * Finds the checkbox inside the row at this child index; it is valid only after openCashier's
     * wait has laid the rows out.
     */
    static CheckBox checkbox(OrderPayActiivty cashier, int row) {
        return cashier.mPayTypeRecyclerview.getChildAt(row).findViewById(R.id.checkbox);
    }
}
