/*
 * Robolectric tests of LoginActivity, with its SMS-code fragment and its password-form fragment,
 * against the TestShop server. setUp builds the activity fresh for each test. sms() returns the
 * SMS fragment, and form() first clicks the switch so the form fragment is shown. hasLogin sends
 * getLocalVersion through ApiManager with the app's own cookies and returns the server's code, 200
 * after a real login. The tests cover sending a code with its 60-second countdown, login by code
 * and by password, wrong code or password, and a malformed number refused before any request.
 */
package com.dorletro.groupbuyxsm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.net.ApiManager;
import app.net.BaseObserver;
import app.util.AppStateUtil;
import app.util.PasswordEncoder;

import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.LocalVersionBean;
import com.dorletro.groupbuyxsm.fragment.LoginByFormFragment;
import com.dorletro.groupbuyxsm.fragment.LoginBySmsFragment;
import com.dorletro.groupbuyxsm.ui.activity.LoginActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends TestShop {
    /**
     * The seeded member's mobile number, whose password is "123456" in these tests.
     */
    static final String MOBILE = "13800138000";

    LoginActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Idling lets work posted during setup finish before a test touches the fragments.
        shadowOf(Looper.getMainLooper()).idle();
    }

    LoginBySmsFragment sms() {
        return activity.mLoginBySmsFragment;
    }

    LoginByFormFragment form() {
        // The form fragment is only reached through the switch click, so callers must use form()
        // rather than reading the field directly.
        click(sms().switchtologin);
        return activity.mLoginByFormFragment;
    }

    // asks the stand-in with the app's own cookies whether the session is logged in
    int hasLogin() {
        // A one-element array lets the anonymous observer write the result; 0 means no reply yet,
        // so the await ends on any reply, and an error reports -1.
        int[] code = new int[1];
        ApiManager.getInstance().getLocalVersion(new BaseObserver<BaseBean<LocalVersionBean>>(activity) {
            @Override
            public void handleBean(BaseBean<LocalVersionBean> bean) {
                code[0] = bean.getCode();
            }

            @Override
            public void onError(Throwable e) {
                code[0] = -1;
            }
        });
        TestShop.await(() -> code[0] != 0);
        return code[0];
    }

    @Test
    public void smsLoginWithTheSentCodeOpensMainLoggedIn() {
        LoginBySmsFragment sms = sms();
        assertTrue(sms.isVisible());
        sms.editPhone.getEditText().setText(MOBILE);
        assertTrue(sms.getcode.isEnabled());
        sms.getcode.performClick();
        TestShop.await(() -> server.smsCodes.containsKey(MOBILE) && !sms.getcode.isEnabled());
        // the 60 s countdown: getcode comes back only when it ends
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertFalse(sms.getcode.isEnabled());
        assertTrue(sms.getcode.getText().toString().endsWith("s"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(sms.getcode.isEnabled());
        assertEquals(activity.getString(R.string.get_code), sms.getcode.getText().toString());

        // The code is read from the server's map, so the test types exactly the code that was
        // sent.
        sms.editCode.getEditText().setText(server.smsCodes.get(MOBILE));
        assertTrue(sms.loginByCode.isEnabled());
        sms.loginByCode.performClick();

        assertEquals(MainActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(AppStateUtil.isLoggedIn());
        assertEquals(MOBILE, AppStateUtil.getLoginName());
        // 200 shows that the cookie the app stored authenticates a later request.
        assertEquals(200, hasLogin());
    }

    @Test
    public void wrongSmsCodeShowsTheServersMessageAndStays() {
        LoginBySmsFragment sms = sms();
        sms.editPhone.getEditText().setText(MOBILE);
        sms.getcode.performClick();
        TestShop.await(() -> server.smsCodes.containsKey(MOBILE));
        // The wrong code always differs from the sent one: if the sent code is "000000", "111111"
        // is used instead.
        String wrong = server.smsCodes.get(MOBILE).equals("000000") ? "111111" : "000000";
        sms.editCode.getEditText().setText(wrong);
        sms.loginByCode.performClick();

        TestShop.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertFalse(AppStateUtil.isLoggedIn());
        assertTrue(server.sessions.isEmpty());
    }

    @Test
    public void passwordLoginWithTheSeededMemberOpensMain() {
        LoginByFormFragment form = form();
        assertTrue(form.isVisible());
        assertFalse(sms().isVisible());
        form.editUsername.getEditText().setText(MOBILE);
        form.editPsw.getEditText().setText("123456");
        form.login.performClick();

        assertEquals(MainActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(AppStateUtil.isLoggedIn());
        assertEquals(MOBILE, AppStateUtil.getLoginName());
        assertEquals(1, server.sessions.size());
        assertEquals(200, hasLogin());
    }

    @Test
    public void passwordLoginWithAWrongPasswordIsRefused() {
        LoginByFormFragment form = form();
        form.editUsername.getEditText().setText(MOBILE);
        form.editPsw.getEditText().setText("654321");
        form.login.performClick();

        TestShop.await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(AppStateUtil.isLoggedIn());
        assertTrue(server.sessions.isEmpty());
        // The refused attempt leaves the stored password as the encoding of "123456".
        assertEquals(PasswordEncoder.encode("123456"), server.byMobile(MOBILE).password);
    }

    @Test
    public void aNumberOffTheMobileRuleIsRefusedBeforeAnyRequest() {
        LoginBySmsFragment sms = sms();
        // "12345678901" fails the mobile rule, so getcode stays disabled, yet a click still shows
        // the toast.
        sms.editPhone.getEditText().setText("12345678901");
        assertFalse(sms.getcode.isEnabled());
        sms.getcode.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        // Resetting clears the first toast, so the second check cannot pass on it.
        ShadowToast.reset();
        sms.editCode.getEditText().setText("123456");
        sms.loginByCode.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // Idling for a second lets any delayed request run before the test checks that no code or
        // session was created.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(server.smsCodes.isEmpty());
        assertTrue(server.sessions.isEmpty());
    }
}
