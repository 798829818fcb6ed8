/*
 * Runs the splash screen: it shows the welcome image, starts a countdown, attaches a version
 * presenter, and chooses between an update dialog and the login check. The presenter reports back
 * through the VersionView methods. setForceVersion sets mForceUpdate, which setLeastVersion, the
 * dialog listeners, download and downloadComplete all read, so the force flag only takes effect if
 * it is set before they run. Optional updates download through MainService while startup continues
 * to hasLogin. Forced updates download through the presenter, keep the dialog open, and end by
 * handing the install to MainService and finishing.
 */
package com.dorletro.groupbuyxsm.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import app.net.ApiManager;
import app.presenter.VersionPresenter;
import app.presenter.VersionView;
import app.ui.callbacks.WelcomeCountDownTimer;
import app.ui.callbacks.WelcomePermissionConsumer;
import app.ui.callbacks.WelcomeVersionCallback;
import app.util.AppStateUtil;
import app.util.Logger;
import app.util.AppInfo;
import app.util.AppUtils;

import com.alibaba.wireless.security.jaq.JAQException;
import com.alibaba.wireless.security.jaq.SecurityInit;
import com.dorletro.groupbuyxsm.BaseActivity;
import com.dorletro.groupbuyxsm.MainService;
import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.bean.VersionBean;
import com.dorletro.groupbuyxsm.dialog.UpdateDialogFragment;
import com.dorletro.groupbuyxsm.fragment.LoginBySmsFragment;
import com.dorletro.groupbuyxsm.net.ServerException;
import com.dorletro.groupbuyxsm.util.NotificationUtil;

import java.io.File;

public class WelcomeActivity extends BaseActivity implements VersionView {

    /**
     * 欢迎图
     */
    @BindView(R.id.img)
    public ImageView mImg;

    /**
     * 倒数定时器
     */
    public CountDownTimer mTimer = new WelcomeCountDownTimer(this, 3000, 1000);

    /**
     * 版本更新实现
     */
    public VersionPresenter mPresenter;

    /**
     * 更新对话框
     */
    public UpdateDialogFragment mUpdateDialogFragment;

    @BindView(R.id.view_pager)
    public ViewPager mViewPager;

    /**
     * 是否强制更新
     */
    public boolean mForceUpdate;

    @Override
    public View getView() {
        return getLayoutInflater().inflate(R.layout.window_welcome, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A width of 0 means no size has been stored yet, so the display metrics are read once and
        // both width and height are saved.
        int width = AppStateUtil.getScreenWidth();
        if (width == 0) {
            DisplayMetrics dm = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(dm);
            AppStateUtil.setScreenWidth(dm.widthPixels);
            AppStateUtil.setScreenHeight(dm.heightPixels);
        }
        Glide.with(this).load(R.drawable.welcome).into(mImg);
        // The countdown runs 3000 ms with a 1000 ms tick, and onDestroy cancels it.
        mTimer.start();
        mPresenter = new VersionPresenter();
        mPresenter.attachView(this);
        // A failure in the security SDK setup is only logged, so the splash screen carries on
        // without it.
        try {
            SecurityInit.Initialize(this);
        } catch (JAQException e) {
            Logger.error(LoginBySmsFragment.class, e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending timer callbacks after the activity is gone, and detaching means
        // the presenter no longer reports to this view.
        mTimer.cancel();
        mTimer = null;
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
    }

    /**
     * 权限检查
     */
    public final void checkPermission() {
        checkPermission(new WelcomePermissionConsumer(this));
    }

    @Override
    public void catchException(Exception e) {
        if (e instanceof ServerException) {
            // Codes 401 and 402 send the user to login and close the splash screen. Any other
            // server error shows its own message, and any other exception shows a generic text.
            if (((ServerException) e).getCode() == 401 || ((ServerException) e).getCode() == 402) {
                Intent loginIntent = new Intent(this, LoginActivity.class);
                startActivity(loginIntent);
                finish();
            } else {
                toastMessage(e.getMessage());
            }
        } else {
            toastMessage(R.string.unknown_exception);
        }
    }

    @Override
    public void setLeastVersion(VersionBean versionBean) {
        // Because && binds tighter than ||, a forced update always shows the dialog, even when
        // versions are ignored. When mForceUpdate is false, the dialog needs a newer version that
        // has not been ignored.
        if (AppUtils.isNewerVersion(versionBean.getVersion()) && !AppStateUtil.isVersionIgnored() || mForceUpdate) {
            showUpdateDialog(versionBean);
        } else {
            hasLogin();
        }
    }

    @Override
    public void setDownLoadProgress(int progress, String writeSize) {
        NotificationUtil.showDownloadProgress(this, progress, writeSize);
        // The dialog update is posted to the UI thread because views may only be changed there,
        // while the notification is updated on the calling thread.
        runOnUiThread(() -> {
            if (mUpdateDialogFragment != null) {
                mUpdateDialogFragment.setProgress(progress);
            }
        });
    }

    @Override
    public void downloadComplete(File filePath) {
        // During a forced update the dialog stays on screen, so the user cannot continue into the
        // app before installing.
        if (mUpdateDialogFragment != null && !mForceUpdate) {
            mUpdateDialogFragment.dismiss();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getPackageManager().canRequestPackageInstalls();
        }
        callInstallApk();
    }

    private void callInstallApk() {
        Intent service = new Intent(this, MainService.class);
        service.setAction("install_manual");
        startService(service);
        finish();
    }

    @Override
    public void setForceVersion(String releaseNote) {
        // The argument goes through the same isNewerVersion test as in setLeastVersion, and the
        // result replaces any earlier force flag.
        mForceUpdate = AppUtils.isNewerVersion(releaseNote);
    }

    /**
     * 显示更新对话框
     */
    private void showUpdateDialog(VersionBean versionBean) {
        if (versionBean == null) {
            hasLogin();
            return;
        }
        // For version "1.2.0" the file name is "1.2.0.apk", and the same name goes to the download
        // and to the notification.
        String fileName = versionBean.getVersion() + ".apk";
        AppStateUtil.saveApkName(fileName);
        // The dialog and its listeners are built only on the first call, so they keep that call's
        // versionBean and file name, and later calls only show the dialog again.
        if (mUpdateDialogFragment == null) {
            mUpdateDialogFragment = UpdateDialogFragment.getInstance();
            mUpdateDialogFragment.setConfirmListener(v -> {
                download(versionBean.getDownloadLink(), fileName);
                if (!mForceUpdate) {
                    hasLogin();
                }
            }).setCancelListener(v -> {
                mUpdateDialogFragment.dismiss();
                if (mForceUpdate) {
                    // Finishing is posted 350 ms later, so the dismissal is handled before the
                    // activity closes.
                    new Handler().postDelayed(this::finish, 350);
                } else {
                    hasLogin();
                }
            }).setVersionInfo(versionBean.getReleaseNote(), versionBean.getVersion(), mForceUpdate);
        }
        NotificationUtil.showNewVersionNotification(this, fileName, versionBean.getDownloadLink());
        mUpdateDialogFragment.show(getSupportFragmentManager(), "update");
    }

    /**
     * 下载APK
     */
    private void download(String url, String name) {
        // Optional updates go to MainService with the url, app name and file name as extras.
        // Forced updates run through the presenter attached to this activity.
        if (!mForceUpdate) {
            Intent service = new Intent(this, MainService.class);
            service.setAction("downLoad");
            service.putExtra("url", url);
            service.putExtra("title", AppInfo.getAppName());
            service.putExtra("name", name);
            startService(service);
        } else {
            mPresenter.downloadVersion(url, AppInfo.getAppName(), name);
        }
    }

    /**
     * 获取强制更新版本号
     */
    public final void getForceVersion() {
        mPresenter.loadForceVersion();
    }

    /**
     * 获取本地版本号进入是否登录判断
     */
    private void hasLogin() {
        // The callback receives this activity for both constructor arguments, and checkLogin below
        // lets other classes start the same check.
        ApiManager.getInstance().getLocalVersion(new WelcomeVersionCallback(this, this));
    }

    /**
     * 供外部类调用 hasLogin()
     */
    public static void checkLogin(WelcomeActivity activity) {
        activity.hasLogin();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Returning true consumes every key-up event, so Activity's default key-up handling,
        // including the back key, never runs on the splash screen.
        return true;
    }
}
