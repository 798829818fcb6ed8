package com.dorletro.groupbuyxsm;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.net.ApiManager;
import app.util.PasswordEncoder;

import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.ui.activity.WelcomeActivity;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/**
 * The program's start (README "Start:"), not a test: its name is outside surefire's includes, so it only runs when asked:
 * mvn -B -q test -Dtest=StartMain -Dsurefire.failIfNoSpecifiedTests=false
 * It starts the shop server stand-in, launches the launcher activity WelcomeActivity under Robolectric (the user grants
 * the permissions it asks for), lets its 3 s timer and its requests run, follows the screens it opens, and prints where
 * it lands: the activity's class and the texts it shows (dialogs and the last toast too).
 * -Dmember=13800138000:123456 logs that member in first (a session kept from an earlier login), so the start goes on
 * to the main screen instead of the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartMain {

    @Test
    public void start() throws Exception {
        PrintStream out = System.out, err = System.err;
        System.setOut(quiet(out));
        System.setErr(quiet(err));
        ShopServer server = TestShop.start();
        try {
            run();
        } finally {
            server.stop();
            System.setOut(out);
            System.setErr(err);
        }
    }

    /** Robolectric prints "Invalid ID 0x00000000." for every colour-literal background; it says nothing about the program. */
    static PrintStream quiet(PrintStream to) {
        return new PrintStream(new OutputStream() {
            final ByteArrayOutputStream line = new ByteArrayOutputStream();

            @Override
            public void write(int b) {
                line.write(b);
                if (b == '\n') {
                    if (!line.toString().startsWith("Invalid ID 0x00000000.")) {
                        to.write(line.toByteArray(), 0, line.size());
                        to.flush();
                    }
                    line.reset();
                }
            }
        }, true);
    }

    void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("== shop server stand-in on http://127.0.0.1:" + TestShop.PORT);
        String member = System.getProperty("member");
        if (member != null) {
            String[] account = member.split(":", 2);
            BaseBean answer = TestShop.answer(o -> ApiManager.getInstance().searchProducts(account[0],
                    PasswordEncoder.encode(account[1]), true, o));
            System.out.println("== logged in as " + account[0] + ": " + answer.getContent());
        }
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);

        Activity screen = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        System.out.println("== start: " + screen.getClass().getName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        for (int hop = 0; hop < 5; hop++) {
            settle();
            Intent next = null;
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null) {
                    next = i;
                }
            }
            if (next == null) {
                break;
            }
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("== opened: " + type.getName());
            screen = Robolectric.buildActivity(type, next).setup().get();
        }
        System.out.println("== lands on: " + screen.getClass().getName() + (screen.isFinishing() ? " (finishing)" : ""));
        print(screen.getWindow().getDecorView(), "  ");
        if (screen instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                Dialog dialog = f instanceof DialogFragment ? ((DialogFragment) f).getDialog() : null;
                if (dialog != null && dialog.isShowing()) {
                    System.out.println("== dialog " + f.getClass().getSimpleName() + ":");
                    print(dialog.getWindow().getDecorView(), "  ");
                }
            }
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Runs the main looper for three seconds of real time, so the answers of the requests arrive. */
    static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** The texts of the visible text views, in layout order; an empty field shows its hint in brackets. */
    static void print(View view, String indent) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                System.out.println(indent + text.getText().toString().replace("\n", " / "));
            } else if (view instanceof EditText && text.getHint() != null) {
                System.out.println(indent + "[" + text.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
