/*
 * Tests of MainActivity's Me tab and the screens it opens: order counts, the logged-out redirect
 * to login, coupon lists per state, and editing the shop name. order() adds orders for member 1
 * straight into server.orders, each with one sub-order. openMeTab opens MainActivity, clicks the
 * Me item and keeps the fragment in the field `me`, which openMineInfo and the later awaits read.
 * couponRows forces a layout pass so the coupon RecyclerView has rows to read.
 */
package com.dorletro.groupbuyxsm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.util.AppStateUtil;

import com.dorletro.groupbuyxsm.fragment.MeFragment;
import com.dorletro.groupbuyxsm.ui.activity.LoginActivity;
import com.dorletro.groupbuyxsm.ui.activity.MineInfoActivity;
import com.dorletro.groupbuyxsm.ui.activity.MyTicketActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class MeTest extends TestShop {
    // an order of member 1 with one sub-order; status WAIT_PAY or PAID, shippingStatus of the sub-order
    void order(String sn, String status, int shippingStatus) {
        ShopServer.Order o = new ShopServer.Order();
        // Ids count up from 1 in insertion order, so they stay unique only while orders are added
        // here.
        o.id = (long) server.orders.size() + 1;
        o.memberId = 1L;
        o.sn = sn;
        o.status = status;
        o.createDate = new Date();
        // The expiry is 3600000 ms, one hour ahead, so WAIT_PAY orders are not yet expired.
        o.expireDate = new Date(System.currentTimeMillis() + 3600000L);
        ShopServer.SubOrder s = new ShopServer.SubOrder();
        s.sn = sn + "-1";
        s.shippingStatus = shippingStatus;
        o.subOrders.add(s);
        server.orders.add(o);
    }

    MeFragment me;

    // MainActivity with the me tab selected
    MeFragment openMeTab() {
        MainActivity main = open(MainActivity.class, null);
        click(main.mNavigationMeLl);
        me = main.mMeFragment;
        return me;
    }

    @Test
    public void loggedInMeTabShowsShopAndOrderCounts() {
        logIn();
        AppStateUtil.setLoggedIn(true);
        // Two WAIT_PAY orders give the unpaid count 2; S3, paid with shipping 0, gives the
        // unsigned count 1; S4 to S6, paid with shipping 1, give the wait-sign count 3.
        order("S1", "WAIT_PAY", 0);
        order("S2", "WAIT_PAY", 0);
        order("S3", "PAID", 0);
        order("S4", "PAID", 1);
        order("S5", "PAID", 1);
        order("S6", "PAID", 1);
        MeFragment me = openMeTab();
        // The wait-sign count is checked as the last of the counts to become visible.
        TestShop.await(() -> me.mWaitSignGoodsCountTv.getVisibility() == View.VISIBLE);
        assertEquals("张三便利店", me.mShopname.getText().toString());
        assertEquals("编号：330106100001", me.mShopnumber.getText().toString());
        assertEquals(View.VISIBLE, me.mLoginAfter.getVisibility());
        assertEquals("2", me.mUnpaidGoodsCountTv.getText().toString());
        assertEquals("1", me.mUnsignedGoodsCountTv.getText().toString());
        assertEquals("3", me.mWaitSignGoodsCountTv.getText().toString());
    }

    @Test
    public void loggedOutOrdersOpenLogin() {
        MeFragment me = openMeTab();
        assertEquals(View.VISIBLE, me.mLoginTv.getVisibility());
        // Without a login, tapping the order row starts LoginActivity instead of an order screen.
        click(me.getView().findViewById(R.id.myorder));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    // the coupon names the list shows
    static List<String> couponRows(MyTicketActivity tickets) {
        // RecyclerView creates child rows only during layout, so it is measured and laid out at
        // 1000x5000 first; otherwise getChildCount could be 0.
        tickets.mRecyclerview.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        tickets.mRecyclerview.layout(0, 0, 1000, 5000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tickets.mRecyclerview.getChildCount(); i++) {
            names.add(((TextView) tickets.mRecyclerview.getChildAt(i).findViewById(R.id.ticket_limit)).getText().toString());
        }
        return names;
    }

    @Test
    public void couponsShowPerStateWithCounts() {
        logIn();
        AppStateUtil.setLoggedIn(true);
        MeFragment me = openMeTab();
        TestShop.await(() -> me.mLoginAfter.getVisibility() == View.VISIBLE);
        click(me.getView().findViewById(R.id.my_ticket_tv));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyTicketActivity.class.getName(), intent.getComponent().getClassName());
        MyTicketActivity tickets = open(MyTicketActivity.class, intent);
        TestShop.await(() -> tickets.mCouponList != null);
        // Each tab label carries its count: 4 unused, 1 used, 1 expired; the unused rows follow
        // the server's order.
        assertEquals("未使用(4)", tickets.mUnUsedBt.getText().toString());
        assertEquals("已使用(1)", tickets.mUsedRb.getText().toString());
        assertEquals("已过期(1)", tickets.mOutOfDateRb.getText().toString());
        assertEquals(Arrays.asList("满100减10", "鑫源满50减5", "无门槛5元", "无门槛500元"), couponRows(tickets));

        click(tickets.mUsedRb);
        // Switching tabs reloads the list, so the test polls until it holds just that tab's single
        // coupon.
        TestShop.await(() -> couponRows(tickets).equals(Collections.singletonList("满200减30")));
        click(tickets.mOutOfDateRb);
        TestShop.await(() -> couponRows(tickets).equals(Collections.singletonList("满30减3")));
    }

    // the Me tab's head icon opens MineInfoActivity with the profile as extra `data`; `operation` enters edit mode
    MineInfoActivity openMineInfo() {
        logIn();
        AppStateUtil.setLoggedIn(true);
        openMeTab();
        TestShop.await(() -> me.mLoginAfter.getVisibility() == View.VISIBLE);
        click(me.mHeadicon);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MineInfoActivity.class.getName(), intent.getComponent().getClassName());
        MineInfoActivity info = open(MineInfoActivity.class, intent);
        assertEquals("张三便利店", info.mShopNameEt.getText().toString());
        // The first click on operation enters edit mode and relabels the button; a second click
        // saves.
        click(info.mOperation);
        assertEquals("完成", info.mOperation.getText().toString());
        return info;
    }

    @Test
    public void changedShopNameIsSaved() {
        MineInfoActivity info = openMineInfo();
        info.mShopNameEt.setText("张三超市");
        click(info.mOperation);
        TestShop.await(() -> info.isFinishing());
        assertEquals("修改完成", ShadowToast.getTextOfLatestToast());
        // The save reaches the server's member record, not only the screen.
        assertEquals("张三超市", server.byMobile("13800138000").shopName);
        // CounterRecord(3) reloads the Me tab
        TestShop.await(() -> "张三超市".equals(me.mShopname.getText().toString()));
    }

    @Test
    public void emptiedShopNameIsRefused() {
        MineInfoActivity info = openMineInfo();
        // An empty name is refused on the client: a toast is shown, the activity stays open and
        // the server keeps the old name.
        info.mShopNameEt.setText("");
        click(info.mOperation);
        assertEquals("店铺名称不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(info.isFinishing());
        assertEquals("张三便利店", server.byMobile("13800138000").shopName);
    }
}
