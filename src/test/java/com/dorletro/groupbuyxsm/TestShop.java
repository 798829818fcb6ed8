package com.dorletro.groupbuyxsm;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import app.net.ApiManager;
import app.net.BaseObserver;
import app.util.PasswordEncoder;

import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.dialog.AreaBottomDialog;

import io.reactivex.Observer;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import shopserver.ShopServer;

/**
 * Test support: starts the shop server stand-in on one loopback port for the whole run (a free one,
 * kept in the JVM-wide host setting, since ApiManager keeps its Retrofit instances for the whole run),
 * points the app's hosts at it, and runs the main looper until what a test waits for has happened.
 * As the tests' base class it starts the stand-in before each test and stops it after.
 */
public abstract class TestShop {
    public static final int PORT;

    static {
        if (System.getProperty("groupbuy.host") == null) {
            try (ServerSocket socket = new ServerSocket(0)) {
                System.setProperty("groupbuy.host", "http://127.0.0.1:" + socket.getLocalPort());
            } catch (IOException e) {
                throw new ExceptionInInitializerError(e);
            }
        }
        PORT = Integer.parseInt(System.getProperty("groupbuy.host").replaceAll(".*:", ""));
    }

    public interface Condition {
        boolean met();
    }

    public static ShopServer start() throws IOException {
        return ShopServer.start(PORT);
    }

    ShopServer server;

    // screens opened through open(), destroyed after the test
    final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void startShopServer() throws Exception {
        server = start();
    }

    @After
    public void stopShopServer() {
        // destroyed screens leave the EventBus, so later tests' events don't reach them
        for (ActivityController<?> screen : screens) {
            screen.destroy();
        }
        server.stop();
    }

    /** Opens the screen with the intent; it is destroyed after the test. */
    <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent);
        screens.add(screen);
        return screen.setup().get();
    }

    /** Idles the main looper until the condition holds; fails after thirty seconds. */
    public static void await(Condition condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.met()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A tap; the main looper runs after it, as frames pass between a user's taps (ButterKnife's debounce). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the next activity the app starts. */
    public static Intent awaitStarted() {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    public interface Request {
        void send(Observer<BaseBean> observer);
    }

    /** Sends one request through the app's ApiManager and waits for its answer; fails unless its code is 200. */
    public static BaseBean answer(Request request) {
        final List<BaseBean> answers = new ArrayList<>();
        request.send(new BaseObserver<BaseBean>(e -> {
            throw new AssertionError(e);
        }) {
            @Override
            public void handleBean(BaseBean bean) {
                answers.add(bean);
            }
        });
        await(() -> !answers.isEmpty());
        return answers.get(0);
    }

    /**
     * Logs the seeded member 13800138000 / 123456 in the way the login form does (form/login through ApiManager);
     * the app's CookieStore keeps the session. The app's logged-in flag is left as it is.
     */
    public static void logIn() {
        answer(o -> ApiManager.getInstance().searchProducts("13800138000", PasswordEncoder.encode("123456"), true, o));
    }

    /** Taps the named item on the area dialog's page (province, city, county, street) and waits for what the pick loads. */
    public static void pickInAreaDialog(AreaBottomDialog dialog, int page, String name, Condition then) {
        ListView list = dialog.listViews.get(page);
        int position = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (String.valueOf(list.getAdapter().getItem(i)).endsWith("," + name)) position = i;
        }
        assertTrue(name, position >= 0);
        click(list.getAdapter().getView(position, null, list).findViewById(R.id.tv));
        await(then);
    }
}
