/*
 * Shows the installed version name and a QR code, and offers a button that checks for an update.
 * On create it fills in the version text and, only when online, asks ApiManager for the
 * DOWNLOAD_QR_CODE setting list through a callback. The check goes through checkPermission; after
 * that, the VersionView callbacks drive the flow. setLeastVersion reads mForceUpdate, so
 * setForceVersion has to run first, or the flag stays false. mForceUpdate then decides whether the
 * download runs in MainService or through the presenter, and whether cancelling the dialog closes
 * the app.
 */
package com.dorletro.groupbuyxsm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.net.ApiManager;
import app.presenter.VersionPresenter;
import app.presenter.VersionView;
import app.ui.callbacks.AboutUsPermissionConsumer;
import app.ui.callbacks.AboutUsQrCodeCallback;
import app.util.AppInfo;
import app.util.AppStateUtil;
import app.util.AppUtils;

import com.dorletro.groupbuyxsm.BaseActivity;
import com.dorletro.groupbuyxsm.MainService;
import com.dorletro.groupbuyxsm.MyApplication;
import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.bean.VersionBean;
import com.dorletro.groupbuyxsm.dialog.UpdateDialogFragment;
import com.dorletro.groupbuyxsm.enums.SettingKeyEnum;
import com.dorletro.groupbuyxsm.util.NotificationUtil;

import java.io.File;

/**
 * About screen: installed version, the QR code from the server's setting list, and a manual
 * update check that runs the same version chain as the welcome screen.
 */
public class AboutUsActivity extends BaseActivity implements VersionView {

    /**
     * 当前版本
     */
    @BindView(R.id.version_name)
    public TextView mVersionTv;
    /**
     * 二维码
     */
    @BindView(R.id.qr_iv)
    public ImageView mQrIv;

    /**
     * 版本更新实现; made by AboutUsPermissionConsumer once the permission is granted
     */
    public VersionPresenter mPresenter;

    /**
     * 更新对话框
     */
    public UpdateDialogFragment mUpdateDialogFragment;

    /**
     * 是否强制更新
     */
    public boolean mForceUpdate;

    @Override
    public View getView() {
        return getLayoutInflater().inflate(R.layout.activity_about_us, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mVersionTv is used right after super.onCreate, so the views must be bound by then.
        mVersionTv.setText(AppUtils.getVersionName(this));
        if (isNetConnected()) {
            // When offline, no request is made and the QR image stays as the layout left it.
            ApiManager.getInstance().getSearchHistory(SettingKeyEnum.DOWNLOAD_QR_CODE.getKey(), new AboutUsQrCodeCallback(this, this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mPresenter exists only after an update check got its permission, so it can still be null
        // here.
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
    }

    @OnClick({R.id.back, R.id.check_update_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.check_update_bt:
                if (isNetConnected()) {
                    // When offline, the tap does nothing.
                    checkPermission(new AboutUsPermissionConsumer(this));
                }
                break;
        }
    }

    /**
     * 获取强制更新版本号
     */
    public final void getForceVersion() {
        // mPresenter must already be set, or this throws NullPointerException.
        mPresenter.loadForceVersion();
    }

    @Override
    public void setForceVersion(String releaseNote) {
        // The flag holds whatever AppUtils.isNewerVersion reports for the value passed in.
        mForceUpdate = AppUtils.isNewerVersion(releaseNote);
    }

    @Override
    public void setLeastVersion(VersionBean versionBean) {
        // A manual check shows the dialog even when the user chose not to be reminded.
        if (AppUtils.isNewerVersion(versionBean.getVersion()) || mForceUpdate) {
            showUpdateDialog(versionBean);
        } else {
            // Reached only when the latest version is not newer and no forced update is set.
            toastMessage("已是最新版本");
        }
    }

    @Override
    public void setDownLoadProgress(int progress, String writeSize) {
        // writeSize becomes the notification's title. The dialog is updated through runOnUiThread,
        // so a call from another thread touches it only on the main thread.
        NotificationUtil.showDownloadProgress(this, progress, writeSize);
        runOnUiThread(() -> {
            if (mUpdateDialogFragment != null) {
                mUpdateDialogFragment.setProgress(progress);
            }
        });
    }

    @Override
    public void downloadComplete(File filePath) {
        // During a forced update the dialog stays open while the install starts.
        if (mUpdateDialogFragment != null && !mForceUpdate) {
            mUpdateDialogFragment.dismiss();
        }
        Intent service = new Intent(this, MainService.class);
        service.setAction("install_manual");
        startService(service);
        finish();
    }

    /**
     * 显示更新对话框
     */
    private void showUpdateDialog(VersionBean versionBean) {
        if (versionBean == null) {
            return;
        }
        // For example, version "2.1.0" gives "2.1.0.apk". This name is saved and later passed as
        // the download's name.
        String fileName = versionBean.getVersion() + ".apk";
        AppStateUtil.saveApkName(fileName);
        // The dialog is built only once. Later checks reuse it, together with the listeners and
        // version info of the first VersionBean.
        if (mUpdateDialogFragment == null) {
            mUpdateDialogFragment = UpdateDialogFragment.getInstance();
            mUpdateDialogFragment.setConfirmListener(v -> download(versionBean.getDownloadLink(), fileName))
                    .setCancelListener(v -> {
                        // A forced update cannot be refused: the app closes.
                        if (mForceUpdate) {
                            // After a short delay, every activity is finished.
                            new Handler().postDelayed(MyApplication::finishAllActivities, 350);
                        }
                    }).setVersionInfo(versionBean.getReleaseNote(), versionBean.getVersion(), mForceUpdate);
        }
        mUpdateDialogFragment.show(getSupportFragmentManager(), "update");
    }

    /**
     * 下载APK: in the background through MainService, or here with progress when forced
     */
    private void download(String url, String name) {
        // A normal update downloads in MainService. A forced one downloads through the presenter,
        // whose progress comes back through setDownLoadProgress.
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
}
