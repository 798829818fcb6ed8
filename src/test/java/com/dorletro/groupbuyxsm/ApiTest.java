/*
 * Calls ApiManager against the running shop server and checks what reaches the observers. Each
 * test sets server state, starts one or two calls, then polls with TestShop.await until an
 * observer has a result, and asserts on it. Kept records both beans and the exceptions handed to
 * its callback in one list, so a test reads got.get(0) and casts it to whichever it expects.
 */
package com.dorletro.groupbuyxsm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.net.ApiManager;
import app.net.BaseObserver;
import app.net.CookieJarAdapter;
import app.net.CookieStore;
import app.refresh.ExceptionCallback;
import app.util.AppStateUtil;
import app.util.PasswordEncoder;
import app.util.PrefsStore;

import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.LocalVersionBean;
import com.dorletro.groupbuyxsm.bean.VersionBean;
import com.dorletro.groupbuyxsm.net.ServerException;

import io.reactivex.observers.TestObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ApiManager against the shop server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApiTest extends TestShop {

    /** A BaseObserver that keeps what reaches it: the bean, or what the view's catchException gets. */
    static class Kept<T extends BaseBean> extends BaseObserver<T> {
        /**
         * Holds beans from handleBean and exceptions from the callback, in the order they arrive.
         */
        final List<Object> got;
        // BaseObserver holds its callback weakly (in the app, a view): held here too, so the GC can't drop it mid-test
        final ExceptionCallback callback;

        Kept(List<Object> got, ExceptionCallback callback) {
            super(callback);
            this.got = got;
            this.callback = callback;
        }

        @Override
        public void handleBean(T bean) {
            got.add(bean);
        }
    }

    /**
     * The list's add method is the callback, so errors land next to beans in got.
     */
    static <T extends BaseBean> Kept<T> kept() {
        List<Object> got = new ArrayList<>();
        return new Kept<>(got, got::add);
    }

    @Test
    public void fetchesLatestVersionAndSettingList() {
        server.latestVersion = "2.1";
        TestObserver<VersionBean> version = new TestObserver<>();
        ApiManager.getInstance().checkLatestVersion("YOUR_APP_KEY", version);
        Kept<BaseBean<List<String>>> setting = kept();
        ApiManager.getInstance().getSearchHistory("SEARCH_FOR_WORDS", setting);
        // An error on the version call also ends the wait, so a failed request makes the
        // assertions below fail rather than hang.
        TestShop.await(() -> version.valueCount() + version.errorCount() > 0 && !setting.got.isEmpty());

        VersionBean bean = version.values().get(0);
        assertEquals("2.1", bean.getVersion());
        // The link is built from the local port and the version set above, so 2.1 gives
        // app-2.1.apk.
        assertEquals("http://127.0.0.1:" + TestShop.PORT + "/download/app-2.1.apk", bean.getDownloadLink());
        assertEquals(server.releaseNote, bean.getReleaseNote());
        assertEquals(Arrays.asList("牛奶", "饼干", "矿泉水", "洗衣液"), ((BaseBean<?>) setting.got.get(0)).getData());
    }

    @Test
    public void codeOtherThan200ReachesViewAsServerException() {
        Kept<BaseBean<LocalVersionBean>> observer = kept();
        // This call runs with no login, so the server answers with code 402. The observer then
        // passes a ServerException to the callback instead of calling handleBean.
        ApiManager.getInstance().getLocalVersion(observer);
        TestShop.await(() -> !observer.got.isEmpty());

        ServerException e = (ServerException) observer.got.get(0);
        assertEquals(402, e.getCode());
        assertEquals("未登录", e.getMessage());
    }

    @Test
    public void sessionCookieIsStoredAndSentBack() {
        // The version read back after login comes from this member record.
        server.byMobile("13800138000").androidVersion = "1.0.0";
        Kept<BaseBean> login = kept();
        // Here searchProducts, given a mobile and an encoded password, is the call that logs in;
        // code 200 means the server accepted it.
        ApiManager.getInstance().searchProducts("13800138000", PasswordEncoder.encode("123456"), true, login);
        TestShop.await(() -> !login.got.isEmpty());
        assertEquals(200, ((BaseBean<?>) login.got.get(0)).getCode());

        // The persisted cookie is keyed as name@host.
        String stored = PrefsStore.getAll().get("JSESSIONID@127.0.0.1");
        Cookie session = new CookieStore().deserializeCookie(stored);
        // The server maps this session value to member 1, the id CartTest seeds carts for.
        assertEquals(Long.valueOf(1), server.sessions.get(session.value()));
        assertTrue(server.tokens.containsKey(AppStateUtil.getToken()));

        // the next request takes the cookie from the persisted store
        MyApplication.clearCallbacks();
        Kept<BaseBean<LocalVersionBean>> hasLogin = kept();
        ApiManager.getInstance().getLocalVersion(hasLogin);
        TestShop.await(() -> !hasLogin.got.isEmpty());
        BaseBean<LocalVersionBean> bean = (BaseBean<LocalVersionBean>) hasLogin.got.get(0);
        assertEquals(200, bean.getCode());
        assertEquals("1.0.0", bean.getData().getAndroidVersion());
    }

    @Test
    public void aSessionCookieTheServerClearsIsNoLongerSent() {
        TestShop.logIn();
        HttpUrl url = HttpUrl.parse(System.getProperty("groupbuy.host") + "/groupbuy-mall/logout");
        // Saving an empty JSESSIONID value, the way a logout response sets it, removes the stored
        // session. The next call then goes without the cookie and gets 402.
        new CookieJarAdapter().saveFromResponse(url, Collections.singletonList(Cookie.parse(url, "JSESSIONID=; Path=/")));

        Kept<BaseBean<LocalVersionBean>> hasLogin = kept();
        ApiManager.getInstance().getLocalVersion(hasLogin);
        TestShop.await(() -> !hasLogin.got.isEmpty());
        assertEquals(402, ((ServerException) hasLogin.got.get(0)).getCode());
        assertNull(PrefsStore.getAll().get("JSESSIONID@127.0.0.1"));
    }
}
