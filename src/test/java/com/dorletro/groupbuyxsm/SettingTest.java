/*
 * Exercises the settings screen and what it leads to. login sends the password login through the
 * app's ApiManager and returns the answer's code. Success is 200, and a server error becomes its
 * code, any other failure -1. loggedInSetting needs that login to succeed, then sets the logged-in
 * flag and opens settings. The tests change the password and then try both passwords, refuse an
 * unchanged one, log out and check the main screen's me tab, and compare the installed version
 * with the server's newer one.
 */
package com.dorletro.groupbuyxsm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.event.IndexedPair;
import app.net.ApiManager;
import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import app.util.AppStateUtil;
import app.util.PasswordEncoder;

import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.dialog.CommRemindDialogFragment;
import com.dorletro.groupbuyxsm.dialog.UpdateDialogFragment;
import com.dorletro.groupbuyxsm.net.ServerException;
import com.dorletro.groupbuyxsm.ui.activity.AboutUsActivity;
import com.dorletro.groupbuyxsm.ui.activity.ChangePswActivity;
import com.dorletro.groupbuyxsm.ui.activity.LoginActivity;
import com.dorletro.groupbuyxsm.ui.activity.SettingActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingTest extends TestShop {
    static final String MOBILE = "13800138000";

    /**
     * Tab indexes posted on the EventBus; filled only while the logout test has registered this
     * object.
     */
    final List<Integer> tabs = new ArrayList<>();
    /**
     * A one-element array, so the observer and the failure callback can both write the answer.
     */
    final int[] answer = new int[1];
    /**
     * Non-server failures give -1, so the wait in login ends on any failure as well.
     */
    final ExceptionCallback failed = e -> answer[0] = e instanceof ServerException ? ((ServerException) e).getCode() : -1;

    @After
    public void tearDown() {
        // Undoes the EventBus registration the logout test makes.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onTab(IndexedPair pair) {
        tabs.add(pair.index);
    }

    // password login through the app's ApiManager (form/login); the answer's code
    int login(String password) {
        // 0 means no answer yet; the wait below runs until the observer or the failure callback
        // overwrites it.
        answer[0] = 0;
        ApiManager.getInstance().searchProducts(MOBILE, PasswordEncoder.encode(password), true, new BaseObserver<BaseBean>(failed) {
            @Override
            public void handleBean(BaseBean bean) {
                answer[0] = bean.getCode();
            }
        });
        TestShop.await(() -> answer[0] != 0);
        return answer[0];
    }

    // logged in as the app's login leaves it: session cookie kept, flag set
    SettingActivity loggedInSetting() {
        // 200 is the success code; this login leaves the session with the app.
        assertEquals(200, login("123456"));
        AppStateUtil.setLoggedIn(true);
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    ChangePswActivity changePsw(SettingActivity setting) {
        assertEquals(View.VISIBLE, setting.mChangePsw.getVisibility());
        setting.mChangePsw.performClick();
        Intent intent = next();
        assertEquals(ChangePswActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ChangePswActivity.class, intent).setup().get();
    }

    @Test
    public void changedPasswordLogsInAndTheOldOneNoLonger() {
        ChangePswActivity change = changePsw(loggedInSetting());
        change.mEditPsw.getEditText().setText("123456");
        change.mEditPswNew.getEditText().setText("abc_9876");
        // Confirm stays disabled until all three fields are filled.
        assertFalse(change.mConfirm.isEnabled());
        change.mEditPswCofirm.getEditText().setText("abc_9876");
        assertTrue(change.mConfirm.isEnabled());
        change.mConfirm.performClick();

        TestShop.await(() -> "修改密码成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(change.isFinishing());
        assertEquals(PasswordEncoder.encode("abc_9876"), server.byMobile(MOBILE).password);
        // 1002 is the code the server now gives for the old password.
        assertEquals(1002, login("123456"));
        assertEquals(200, login("abc_9876"));
    }

    @Test
    public void sameOldAndNewPasswordIsRefused() {
        ChangePswActivity change = changePsw(loggedInSetting());
        change.mEditPsw.getEditText().setText("123456");
        change.mEditPswNew.getEditText().setText("123456");
        change.mEditPswCofirm.getEditText().setText("123456");
        change.mConfirm.performClick();

        assertEquals("新旧密码不能相同", ShadowToast.getTextOfLatestToast());
        // Runs any posted work first, so nothing delayed could still finish the screen or change
        // the password.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(change.isFinishing());
        assertEquals(PasswordEncoder.encode("123456"), server.byMobile(MOBILE).password);
    }

    @Test
    public void logoutEndsTheSessionAndShowsTheLoginPrompt() {
        SettingActivity setting = loggedInSetting();
        // the main screen below: its me tab was shown with the profile, then the home tab
        MainActivity main = open(MainActivity.class, null);
        click(main.mNavigationMeLl);
        TestShop.await(() -> main.mMeFragment.mLoginAfter.getVisibility() == View.VISIBLE);
        click(main.mNavigationHomeLl);
        // Registered only after the tab clicks, so tabs records just what logout posts.
        EventBus.getDefault().register(this);
        assertEquals(1, server.sessions.size());
        assertEquals(View.VISIBLE, setting.mExit.getVisibility());
        click(setting.mExit);
        // The logout confirmation is the remind dialog added under the tag "show".
        CommRemindDialogFragment confirm = (CommRemindDialogFragment) setting.getSupportFragmentManager().findFragmentByTag("show");
        assertNotNull(confirm);
        assertEquals(setting.getString(R.string.logout), confirm.mRemindTv.getText().toString());
        confirm.mConfirmBt.performClick();

        assertEquals(LoginActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertTrue(setting.isFinishing());
        assertTrue(server.sessions.isEmpty());
        // Logout posts the me tab's id on the EventBus.
        assertTrue(tabs.contains(R.id.rb_index_me));
        assertFalse(AppStateUtil.isLoggedIn());
        // Lets the me fragment handle the posted events before its views are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.mMeFragment.mLoginTv.getVisibility());
        assertEquals(View.GONE, main.mMeFragment.mLoginAfter.getVisibility());
    }

    @Test
    public void aboutShowsTheInstalledVersionAndFindsTheNewerOne() {
        // Newer than the installed 1.0.0 read on the about screen.
        server.latestVersion = "1.1.0";
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Without a login the change-password row is hidden.
        assertEquals(View.GONE, setting.mChangePsw.getVisibility());
        setting.mAboutus.performClick();
        Intent intent = next();
        assertEquals(AboutUsActivity.class.getName(), intent.getComponent().getClassName());
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, intent).setup().get();
        assertEquals("1.0.0", about.mVersionTv.getText().toString());

        // Granted before the check, so the update flow does not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
        about.findViewById(R.id.check_update_bt).performClick();

        TestShop.await(() -> about.getSupportFragmentManager().findFragmentByTag("update") != null);
        shadowOf(Looper.getMainLooper()).idle();
        UpdateDialogFragment update = (UpdateDialogFragment) about.getSupportFragmentManager().findFragmentByTag("update");
        assertTrue(update.mTitleTv.getText().toString().contains("1.1.0"));
        // 1.1.0 is offered as an optional update, not a forced one.
        assertFalse(about.mForceUpdate);
    }
}
