/*
 * Drives registration end to end. openRegister clicks register on the login screen, opens the
 * phone step and accepts the protocol dialog. getCode types a phone and asks the server for an SMS
 * code. The full path reads the code the server stored and moves to the shop step. There it fills
 * the fields, picks an area through four dialog levels and sends a gallery photo that is uploaded.
 * It then registers, and the new member logs in on the password form. Other tests check that a
 * member's phone, a wrong code and a missing photo each stop registration.
 */
package com.dorletro.groupbuyxsm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.DialogFragment;

import app.util.AppStateUtil;

import com.dorletro.groupbuyxsm.fragment.LoginByFormFragment;
import com.dorletro.groupbuyxsm.ui.activity.LoginActivity;
import com.dorletro.groupbuyxsm.ui.activity.RegisterActivity;
import com.dorletro.groupbuyxsm.ui.activity.RegisterInfoActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest extends TestShop {
    /**
     * Not a member yet; 13800138000, used below, already is.
     */
    static final String NEW_PHONE = "13700137000";

    // login's `register` opens the phone step; the protocol dialog is accepted
    RegisterActivity openRegister() {
        LoginActivity login = open(LoginActivity.class, null);
        click(login.findViewById(R.id.register));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        RegisterActivity register = open(RegisterActivity.class, intent);
        // The phone step shows the protocol dialog as it opens; confirming it unblocks the form.
        Dialog protocol = ShadowDialog.getLatestDialog();
        click(protocol.findViewById(R.id.confirm_bt));
        return register;
    }

    void getCode(RegisterActivity register, String phone) {
        register.mEditPhone.getEditText().setText(phone);
        click(register.mGetcode);
    }

    @Test
    public void newPhoneRegistersThroughBothStepsAndCanLogIn() throws Exception {
        RegisterActivity register = openRegister();
        getCode(register, NEW_PHONE);
        // Waits for both the stored code and the disabled get-code button, so the request has
        // fully answered.
        TestShop.await(() -> server.smsCodes.containsKey(NEW_PHONE) && !register.mGetcode.isEnabled());
        register.mEditCode.getEditText().setText(server.smsCodes.get(NEW_PHONE));
        register.mEditPsw.getEditText().setText("abc123");
        click(register.mNextBt);
        // A lambda cannot assign a local variable, and getNextStartedActivity consumes the intent
        // it returns, so the first intent found is kept here.
        AtomicReference<Intent> next = new AtomicReference<>();
        TestShop.await(() -> {
            next.set(shadowOf(register).getNextStartedActivity());
            return next.get() != null;
        });
        assertEquals(RegisterInfoActivity.class.getName(), next.get().getComponent().getClassName());

        RegisterInfoActivity info = open(RegisterInfoActivity.class, next.get());
        info.mNameEt.setText("王五");
        info.mShopNameEt.setText("王五超市");
        info.mAddressEt.setText("文二路5号");
        pickArea(info);

        // a photo from the gallery
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "licence.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Without a measure and layout the list has no view holders, and
        // findViewHolderForAdapterPosition(0) would return null.
        info.mRecyclerview.measure(0, 0);
        info.mRecyclerview.layout(0, 0, 1000, 200);
        click(info.mRecyclerview.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img));
        DialogFragment picker = (DialogFragment) info.getSupportFragmentManager().findFragmentByTag("TakePicAndShow");
        // Lets the fragment transaction run, so the picker's dialog exists before its button is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        click(picker.getDialog().findViewById(R.id.select_from_gallery));
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Delivers the picked file as the result of the ACTION_PICK request just recorded.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // mPathList fills once the upload answers; its single entry must be a key of the server's
        // uploads.
        TestShop.await(() -> info.mPathList != null && info.mPathList.size() == 1);
        assertTrue(server.uploads.containsKey(info.mPathList.get(0)));

        click(info.mRegisterBt);
        // Registration is done when the server knows the phone and the shop step is closing.
        TestShop.await(() -> server.byMobile(NEW_PHONE) != null && info.isFinishing());
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // The phone step below it is finished too, not left on the back stack.
        assertTrue(register.isFinishing());
        ShopServer.Member member = server.byMobile(NEW_PHONE);
        assertEquals("王五超市", member.shopName);
        // 330106001 is the street picked in pickArea.
        assertEquals(Long.valueOf(330106001L), member.streetId);

        // the new member logs in with the password on the login screen (form/login)
        LoginActivity login = open(LoginActivity.class, null);
        click(login.findViewById(R.id.switchtologin));
        LoginByFormFragment form = login.mLoginByFormFragment;
        form.editUsername.getEditText().setText(NEW_PHONE);
        form.editPsw.getEditText().setText("abc123");
        click(form.login);
        TestShop.await(() -> AppStateUtil.isLoggedIn());
        assertTrue(server.sessions.containsValue(member.id));
    }

    @Test
    public void memberPhoneIsRefused() {
        RegisterActivity register = openRegister();
        getCode(register, "13800138000");
        TestShop.await(() -> "手机号不可用".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.smsCodes.isEmpty());
        assertTrue(register.mGetcode.isEnabled());
    }

    @Test
    public void wrongCodeIsRefused() {
        RegisterActivity register = openRegister();
        getCode(register, NEW_PHONE);
        TestShop.await(() -> server.smsCodes.containsKey(NEW_PHONE));
        // Chooses whichever of two codes differs from the one actually sent, so the code never
        // matches by chance.
        String wrong = server.smsCodes.get(NEW_PHONE).equals("000000") ? "111111" : "000000";
        register.mEditCode.getEditText().setText(wrong);
        register.mEditPsw.getEditText().setText("abc123");
        click(register.mNextBt);
        TestShop.await(() -> "验证码不匹配".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(register).getNextStartedActivity());
    }

    @Test
    public void shopStepRefusesMissingPhoto() {
        // Opens the shop step directly with the extras the phone step passes: phone, a code the
        // server really sent, and the password under "data".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterInfoActivity.class)
                .putExtra("phone", NEW_PHONE).putExtra("code", server.sendCode(NEW_PHONE)).putExtra("data", "abc123");
        RegisterInfoActivity info = open(RegisterInfoActivity.class, intent);
        info.mNameEt.setText("王五");
        info.mShopNameEt.setText("王五超市");
        info.mAddressEt.setText("文二路5号");
        pickArea(info);
        click(info.mRegisterBt);
        // The toast is checked at once: the missing photo is caught before any request.
        assertEquals("请上传任一证件照", ShadowToast.getTextOfLatestToast());
        // Gives any request a second to run, so the checks below hold even if one were sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(server.byMobile(NEW_PHONE));
        assertFalse(info.isFinishing());
    }

    // tv_location, then province, city, county and street in the area dialog, then confirm
    void pickArea(RegisterInfoActivity info) {
        click(info.mLocationTv);
        TestShop.await(() -> info.mAreaBottomDialog != null && info.mAreaBottomDialog.provinceItems.size() > 0);
        pickInAreaDialog(info.mAreaBottomDialog, 0, "浙江省", () -> info.mAreaBottomDialog.cityItems.size() > 0);
        pickInAreaDialog(info.mAreaBottomDialog, 1, "杭州市", () -> info.mAreaBottomDialog.countyItems.size() > 0);
        pickInAreaDialog(info.mAreaBottomDialog, 2, "西湖区", () -> info.mAreaBottomDialog.streetItems.size() > 0);
        pickInAreaDialog(info.mAreaBottomDialog, 3, "西溪街道", () -> info.mStreetId != null && !info.mLoadingDialog.isShowing());
        click(info.mAreaBottomDialog.mConfirmTv);
        // The location field joins the four picked names.
        assertEquals("浙江省杭州市西湖区西溪街道", info.mLocationTv.getText().toString());
    }
}
