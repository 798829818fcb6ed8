/*
 * Exercises the product detail screen against the shop server. open starts it with a product id
 * the way the goods lists do, then waits until both the product and the service date have loaded.
 * Product 101 is on sale and is added to the cart three times over. Product 106 is still to come:
 * its add button is disabled and its countdown changes as the looper clock moves. Id 999 is
 * unknown, so only the server's toast appears.
 */
package com.dorletro.groupbuyxsm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import app.util.AppStateUtil;

import com.dorletro.groupbuyxsm.dialog.AddGoodsSheetFragment;
import com.dorletro.groupbuyxsm.ui.activity.ProductDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest extends TestShop {

    @Before
    public void setUp() {
        logIn();
        // Besides logIn, the app's own logged-in flag is set, so the screen treats the user as
        // logged in.
        AppStateUtil.setLoggedIn(true);
    }

    ProductDetailActivity open(long id) {
        // as the goods lists start it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class);
        // Boxing picks the Serializable overload of putExtra, so the id travels as a Long object,
        // as the goods lists pass it.
        intent.putExtra("groupBuyProductId", Long.valueOf(id));
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        // Both requests must have answered before a test reads any field of the screen.
        TestShop.await(() -> detail.mProductInfo != null && detail.mSerViceDate != null);
        return detail;
    }

    @Test
    public void goingProductShowsNameAndPriceAndAddsThreeToCart() {
        ShopServer.Product product = server.product(101L);
        ProductDetailActivity detail = open(101L);
        assertEquals(product.name, detail.mProductFullname.getText().toString());
        // 28.00 is the price the screen formats from the server's product 101.
        assertEquals("28.00", detail.mProductPrice.getText().toString());
        assertTrue(detail.mAddToCart.isEnabled());

        click(detail.mAddToCart);
        AddGoodsSheetFragment sheet = detail.mAddGoodsSheetFragment;
        assertEquals("1", sheet.mInputEt.getText().toString());
        // The sheet starts at 1; two increases make 3, the quantity checked in the cart below.
        click(sheet.getView().findViewById(R.id.increase_view));
        click(sheet.getView().findViewById(R.id.increase_view));
        click(sheet.getView().findViewById(R.id.confirm_tv));
        TestShop.await(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        // Member 1's cart must hold a single line carrying the whole quantity.
        assertEquals(1, server.cartOf(1L).size());
        assertEquals(3, server.cartOf(1L).get(0).quantity);
    }

    @Test
    public void futureProductCannotBeAddedAndCountsDown() {
        ProductDetailActivity detail = open(106L);
        assertEquals(ShopServer.FUTURE, server.status(server.product(106L)));
        assertFalse(detail.mAddToCart.isEnabled());
        assertEquals(View.VISIBLE, detail.mProductTime_.getVisibility());
        String before = detail.mProductTime_.getText().toString();
        // Advancing the main looper's clock three seconds lets the countdown tick, so its text
        // must differ from before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNotEquals(before, detail.mProductTime_.getText().toString());
    }

    @Test
    public void unknownProductShowsServerMessage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class);
        intent.putExtra("groupBuyProductId", Long.valueOf(999));
        Robolectric.buildActivity(ProductDetailActivity.class, intent).setup();
        TestShop.await(() -> "商品不存在或已下架".equals(ShadowToast.getTextOfLatestToast()));
    }
}
