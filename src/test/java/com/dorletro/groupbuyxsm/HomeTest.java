/*
 * Robolectric tests drive MainActivity's home tab against the `server` and local port that
 * TestShop provides. openHome opens MainActivity and waits until its HomeFragment has data loaded,
 * and each test starts from it, some after logging in first. texts walks a view tree and collects
 * every TextView's text, so the tests can check on-screen labels however deeply they are nested.
 * The tests cover banner URLs, icon labels, floor products, adding goods both to the server cart
 * of member 1 and to the badge, an empty quantity, activity recreation, and an icon that opens a
 * web page and logs a behaviour.
 */
package com.dorletro.groupbuyxsm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.AppStateUtil;

import com.dorletro.groupbuyxsm.dialog.AddGoodsSheetFragment;
import com.dorletro.groupbuyxsm.fragment.HomeFragment;
import com.dorletro.groupbuyxsm.ui.activity.HomeWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends TestShop {
    // MainActivity as the welcome screen starts it, with its home tab loaded
    MainActivity openHome() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra("update", false);
        MainActivity activity = open(MainActivity.class, intent);
        HomeFragment home = activity.mHomeFragment;
        // All three must be loaded before returning; otherwise a test could read an empty banner,
        // grid or floor list.
        TestShop.await(() -> home.mMyAdapter != null && home.mImgList != null && !home.floorBeansBeans.isEmpty());
        return activity;
    }

    /**
     * The walk is depth-first and pre-order, and it includes hidden views, unlike OrderTest.texts,
     * which keeps only shown ones.
     */
    static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        if (view instanceof TextView) found.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return found;
    }

    @Test
    public void homeTabShowsAdsIconsAndFloorProducts() {
        HomeFragment home = openHome().mHomeFragment;

        // The banner image URLs are expected as absolute URLs on the loopback origin and port,
        // followed by the upload path.
        String origin = "http://127.0.0.1:" + TestShop.PORT;
        assertEquals(2, home.mBanner.count);
        assertEquals(origin + "/shop-admin/static/upload/image/ad/top-1.png", home.mBanner.imageUrls.get(0));
        assertEquals(origin + "/shop-admin/static/upload/image/ad/top-2.png", home.mBanner.imageUrls.get(1));
        List<String> icons = texts(home.mGridView);
        // Passing icons.toString() as the message prints what was actually found if a label is
        // missing.
        assertTrue(icons.toString(), icons.containsAll(Arrays.asList("饮料专区", "休闲零食", "日用百货", "新店开业")));
        RecyclerView floors = home.recyclerView;
        assertEquals(View.VISIBLE, floors.getVisibility());
        List<String> shown = texts(floors);
        assertTrue(shown.toString(), shown.contains("限时秒杀"));
        assertTrue(shown.toString(), shown.contains("农夫山泉饮用天然水550ml"));
        assertTrue(shown.toString(), shown.contains("伊利纯牛奶250ml"));
    }

    @Test
    public void addingTwoGoodsWhileLoggedInFillsCartAndBadgeSums() {
        // Both the TestShop login and the app's own logged-in flag are set, so the add button acts
        // as it does for a logged-in user.
        logIn();
        AppStateUtil.setLoggedIn(true);
        MainActivity activity = openHome();
        HomeFragment home = activity.mHomeFragment;
        // findViewById returns the first view with id add1 in the recycler's tree, which is the
        // add button of the first product that bears it.
        View add = home.recyclerView.findViewById(R.id.add1);
        assertEquals(View.VISIBLE, add.getVisibility());

        add.performClick();
        TestShop.await(() -> home.mAddGoodsSheetFragment != null && home.mAddGoodsSheetFragment.mInputEt != null);
        AddGoodsSheetFragment sheet = home.mAddGoodsSheetFragment;
        // The sheet opens at 1 for this goods, so one increase makes the quantity 2.
        assertEquals("1", sheet.mInputEt.getText().toString());
        click(sheet.getView().findViewById(R.id.increase_view));
        sheet.getView().findViewById(R.id.confirm_tv).performClick();
        TestShop.await(() -> activity.mGoodsCountTv.getVisibility() == View.VISIBLE);

        assertEquals("2", activity.mGoodsCountTv.getText().toString());
        // The server cart of member 1 holds a single line, product 101 with quantity 2, which
        // matches the badge text "2".
        assertEquals(1, server.cartOf(1L).size());
        assertEquals(Long.valueOf(101), server.cartOf(1L).get(0).productId);
        assertEquals(2, server.cartOf(1L).get(0).quantity);

        // a second goods, 3 pieces (its sheet opens at its lowest sale quantity, 2): the badge keeps the running count
        home.recyclerView.findViewById(R.id.add2).performClick();
        // The test reuses the `sheet` object captured earlier, so it depends on HomeFragment
        // showing the same sheet instance again for the second goods.
        TestShop.await(() -> sheet.isAdded() && sheet.mInputEt != null);
        assertEquals("2", sheet.mInputEt.getText().toString());
        click(sheet.getView().findViewById(R.id.increase_view));
        sheet.getView().findViewById(R.id.confirm_tv).performClick();
        TestShop.await(() -> server.cartOf(1L).size() == 2);
        // The badge sums both lines: 2 from the first goods plus 3 from the second gives "5".
        TestShop.await(() -> "5".equals(activity.mGoodsCountTv.getText().toString()));
        assertEquals(3, server.cartOf(1L).get(1).quantity);
    }

    @Test
    public void anEmptyQuantityConfirmedInTheAddSheetKeepsTheSheetAndAddsNothing() {
        logIn();
        AppStateUtil.setLoggedIn(true);
        HomeFragment home = openHome().mHomeFragment;
        home.recyclerView.findViewById(R.id.add1).performClick();
        TestShop.await(() -> home.mAddGoodsSheetFragment != null && home.mAddGoodsSheetFragment.mInputEt != null);
        AddGoodsSheetFragment sheet = home.mAddGoodsSheetFragment;
        // The field is cleared and then increase is clicked, so confirm runs on a quantity built
        // from empty input.
        sheet.mInputEt.setText("");
        click(sheet.getView().findViewById(R.id.increase_view));
        sheet.getView().findViewById(R.id.confirm_tv).performClick();
        // Running the pending main-looper tasks first ensures any work posted by confirm has run
        // before the sheet and cart are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(sheet.isAdded());
        assertTrue(server.cartOf(1L).isEmpty());
    }

    @Test
    public void recreatingTheMainScreenKeepsOneHomeTab() {
        openHome();
        // The first screen TestShop opened is recreated, and the new instance is inspected.
        MainActivity activity = (MainActivity) screens.get(0).recreate().get();
        int homeTabs = 0;
        // Only HomeFragment instances are counted; exactly one must remain after recreation, and
        // it must be the visible mHomeFragment.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) if (fragment instanceof HomeFragment) homeTabs++;
        assertEquals(1, homeTabs);
        assertTrue(activity.mHomeFragment.isVisible());
    }

    @Test
    public void iconWithUrlOpensHomeWebActivity() {
        HomeFragment home = openHome().mHomeFragment;

        home.mGridView.getChildAt(0).performClick();

        // The click only records the start intent, so the next started activity is read from the
        // application shadow.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeWebActivity.class.getName(), started.getComponent().getClassName());
        String url = "http://127.0.0.1:" + TestShop.PORT + "/page/drink.html";
        assertEquals(url, started.getStringExtra("url"));
        // Building HomeWebActivity from that same intent checks that the url extra reaches the
        // WebView's load.
        HomeWebActivity web = Robolectric.buildActivity(HomeWebActivity.class, started).setup().get();
        assertEquals(url, shadowOf(web.mWebView).getLastLoadedUrl());
        // The click also posts a behaviour to the server: content "1" at location HOME_ICON.
        TestShop.await(() -> !server.behaviours.isEmpty());
        assertEquals("1", server.behaviours.get(0).content);
        assertEquals("HOME_ICON", server.behaviours.get(0).behaviorLocation);
    }
}
