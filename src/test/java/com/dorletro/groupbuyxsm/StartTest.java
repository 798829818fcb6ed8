package com.dorletro.groupbuyxsm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import app.util.AppInfo;
import app.util.AppUtils;

import com.dorletro.groupbuyxsm.dialog.UpdateDialogFragment;
import com.dorletro.groupbuyxsm.fragment.ClassifyFragment;
import com.dorletro.groupbuyxsm.fragment.HomeFragment;
import com.dorletro.groupbuyxsm.ui.activity.WelcomeActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Splash, update check, main screen with its bottom navigation. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends TestShop {

    /**
     * Robolectric's application, whose shadow records the intents the app starts and holds granted
     * permissions.
     */
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
        logIn();
    }

    /**
     * Starts the welcome screen and moves the fake clock forward to 3000 ms in two steps. The
     * check at 2900 ms shows that nothing is launched before the timer ends.
     */
    WelcomeActivity startAndWaitForTimer() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(app).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return welcome;
    }

    /**
     * getNextStartedActivity takes intents off Robolectric's queue, so each pass moves them into
     * this local list. An intent matches by its component's class name, or by its action when it
     * has no component. Other intents drained on the way are dropped here.
     */
    Intent awaitStarted(String what) {
        List<Intent> started = new ArrayList<>();
        TestShop.await(() -> {
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) started.add(i);
            for (Intent i : started) if (what.equals(i.getComponent() != null ? i.getComponent().getClassName() : i.getAction())) return true;
            return false;
        });
        // await only returns once a match is in started; this finds that intent again to return
        // it.
        for (Intent i : started) if (what.equals(i.getComponent() != null ? i.getComponent().getClassName() : i.getAction())) return i;
        throw new AssertionError();
    }

    /**
     * Fetches the whole body from the server, to compare with what the download wrote to disk.
     */
    static byte[] served(String link) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = new URL(link).openStream()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    @Test
    public void startOpensMainScreenAfterTimerWhenVersionIsCurrent() {
        String installed = AppUtils.getVersionName(app);
        server.latestVersion = installed;
        // A value different from the installed version, so the later await can see it being
        // replaced.
        server.byMobile("13800138000").androidVersion = "0.9";
        WelcomeActivity welcome = startAndWaitForTimer();

        Intent main = awaitStarted(MainActivity.class.getName());
        assertNull(welcome.mUpdateDialogFragment);
        assertTrue(welcome.isFinishing());
        // the server's androidVersion differs from the installed one
        assertTrue(main.getBooleanExtra("update", false));

        // Builds the main screen from the recorded intent, because Robolectric records the launch
        // but does not run it.
        MainActivity activity = open(MainActivity.class, main);
        assertTrue(activity.findViewById(R.id.home_nav_ll).isShown());
        assertTrue(activity.findViewById(R.id.me_nav_ll).isShown());
        assertTrue(activity.mNavigationHomeLl.isSelected());
        assertTrue(activity.mFragment instanceof HomeFragment && activity.mFragment.isVisible());
        // the home tab reports the installed version because of the update extra
        TestShop.await(() -> installed.equals(server.byMobile("13800138000").androidVersion));
    }

    @Test
    public void newerVersionShowsUpdateDialogAndConfirmDownloadsApkThroughMainService() throws Exception {
        // A version newer than the installed one, so the welcome screen shows the update dialog.
        server.latestVersion = "2.0";
        WelcomeActivity welcome = startAndWaitForTimer();
        TestShop.await(() -> welcome.mUpdateDialogFragment != null && welcome.mUpdateDialogFragment.isVisible());
        UpdateDialogFragment dialog = welcome.mUpdateDialogFragment;
        assertEquals("发现新版本 V2.0", dialog.mTitleTv.getText().toString());
        assertEquals(server.releaseNote, dialog.mRemindTv.getText().toString());

        dialog.getView().findViewById(R.id.confirmBt).performClick();
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals("downLoad", download.getAction());
        String link = "http://127.0.0.1:" + TestShop.PORT + "/download/app-2.0.apk";
        assertEquals(link, download.getStringExtra("url"));
        // not forced: the login check goes on
        awaitStarted(MainActivity.class.getName());

        MainService service = Robolectric.buildService(MainService.class, download).create().get();
        // The values 0 and 1 are the flags and startId passed to onStartCommand.
        service.onStartCommand(download, 0, 1);
        File apk = new File(AppInfo.getAppName(), "2.0.apk");
        // The install intent is started after the download ends, so the file is complete before
        // its bytes are compared.
        Intent install = awaitStarted(Intent.ACTION_VIEW);
        assertArrayEquals(served(link), Files.readAllBytes(apk.toPath()));
        assertFalse(service.isDownloading);
        assertEquals("content://com.dorletro.groupbuyxsm.fileProvider/external/groupbuyxsm/2.0.apk", install.getData().toString());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void aForcedUpdateWhoseDownloadFailsSaysSo() throws Exception {
        server.latestVersion = "2.0";
        server.mandatoryVersion = "2.0";
        WelcomeActivity welcome = startAndWaitForTimer();
        TestShop.await(() -> welcome.mUpdateDialogFragment != null && welcome.mUpdateDialogFragment.isVisible());
        assertTrue(welcome.mForceUpdate);

        // With the server down, the download the confirm button starts cannot connect.
        server.stop();
        welcome.mUpdateDialogFragment.getView().findViewById(R.id.confirmBt).performClick();
        TestShop.await(() -> "未知错误，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        // Restarts the server so the field holds a running server when TestShop's @After stops it.
        server = start();
    }

    @Test
    public void tappingNavigationItemSelectsThatTab() {
        // update is false, so the home tab sends no version report.
        Intent intent = new Intent(app, MainActivity.class).putExtra("update", false);
        MainActivity activity = open(MainActivity.class, intent);
        // Keeps the home fragment so the test can check that it is hidden, not replaced, after the
        // switch.
        Fragment home = activity.mFragment;

        click(activity.findViewById(R.id.classy_nav_ll));

        assertTrue(activity.mFragment instanceof ClassifyFragment && activity.mFragment.isVisible());
        assertTrue(home.isHidden());
        assertTrue(activity.mNavigationClassyLl.isSelected());
        assertFalse(activity.mNavigationHomeLl.isSelected());
    }
}
