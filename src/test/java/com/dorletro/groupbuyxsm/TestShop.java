package com.dorletro.groupbuyxsm;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.net.ServerSocket;

import shopserver.ShopServer;

/**
 * Test support: starts the shop server stand-in on one loopback port for the whole run (a free one,
 * kept in the JVM-wide host setting, since ApiManager keeps its Retrofit instances for the whole run),
 * points the app's hosts at it, and runs the main looper until what a test waits for has happened.
 */
public final class TestShop {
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
}
