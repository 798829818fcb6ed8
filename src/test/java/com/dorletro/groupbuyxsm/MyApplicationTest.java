/*
 * Checks MyApplication's startup and its static helpers directly, without TestShop. It checks the
 * CartProduct table in the app database, then that pushActivity ignores a repeat, addCallback
 * keeps the last cookie per key, and getCallbacks filters by host. Last, finishAllActivities must
 * finish activities newest first and null the static stack and map. Screen records each finish()
 * into the shared `finished` list so the order can be compared.
 */
package com.dorletro.groupbuyxsm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Cookie;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    /**
     * The list is static so every Screen can append to it; it is cleared right before
     * finishAllActivities so that only that call's finishes count.
     */
    static final List<AppCompatActivity> finished = new ArrayList<>();

    public static class Screen extends AppCompatActivity {
        @Override
        public void finish() {
            finished.add(this);
            super.finish();
        }
    }

    @Test
    public void startCreatesCartTableAndTracksActivitiesAndCallbacks() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        // The database is opened read-only and sqlite_master is queried for a table named
        // CartProduct.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication()
                .getDatabasePath("ModelConstants.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name=?",
                new String[]{"CartProduct"});
        assertTrue(cursor.moveToFirst());
        cursor.close();
        db.close();

        Screen first = Robolectric.buildActivity(Screen.class).create().get();
        Screen second = Robolectric.buildActivity(Screen.class).create().get();
        MyApplication.pushActivity(first);
        MyApplication.pushActivity(first);
        MyApplication.pushActivity(second);
        // first is pushed twice but counted once, so the stack size is 2.
        assertEquals(2, MyApplication.activityStack.size());

        Cookie a = Cookie.parse(okhttp3.HttpUrl.parse("http://127.0.0.1/"), "a=1");
        Cookie b = Cookie.parse(okhttp3.HttpUrl.parse("http://127.0.0.1/"), "a=2");
        MyApplication.addCallback("127.0.0.1", "a@127.0.0.1", a);
        MyApplication.addCallback("127.0.0.1", "a@127.0.0.1", b);
        assertEquals(Arrays.asList(b), MyApplication.getCallbacks(okhttp3.HttpUrl.parse("http://127.0.0.1/x")));
        assertTrue(MyApplication.getCallbacks(okhttp3.HttpUrl.parse("http://localhost/x")).isEmpty());

        finished.clear();
        MyApplication.finishAllActivities();
        // second was pushed last and is finished first.
        assertEquals(Arrays.<AppCompatActivity>asList(second, first), finished);
        assertNull(MyApplication.activityStack);
        assertNull(MyApplication.callbackMap);
    }
}
