package com.dorletro.groupbuyxsm;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.refresh.ExceptionCallback;
import app.util.DialogUtils;

import com.dorletro.groupbuyxsm.dialog.LoadingDialog;
import com.dorletro.groupbuyxsm.net.ServerException;
import com.dorletro.groupbuyxsm.ui.activity.LoginActivity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Every screen's base: shows getView() as the content and binds its views, keeps the activity in
 * MyApplication's stack while it lives, and gives toasts, the loading dialog, the network check,
 * the permission request and the default exception handling.
 */
public abstract class BaseActivity extends AppCompatActivity implements ExceptionCallback {

    /**
     * Asked for together by checkPermission: storage for downloads and photos, phone state, camera.
     */
    public static final String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA
    };
    public static final int REQUEST_PERMISSION = 100;

    public Unbinder mUnbinder;
    public LoadingDialog mLoadingDialog;
    /**
     * Waits for the permission result; it is handed the result once and then dropped.
     */
    public Consumer<Boolean> mPermissionConsumer;

    /**
     * The content view, inflated without a parent.
     */
    public abstract View getView();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getView());
        // Bound fields are ready as soon as super.onCreate returns to the subclass.
        mUnbinder = ButterKnife.bind(this);
        MyApplication.pushActivity(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissLoadingDialog();
        MyApplication.popActivity(this);
        // Bound fields are null after this.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    public void toastMessage(String message) {
        DialogUtils.showMessage(message, this);
    }

    public void toastMessage(int messageId) {
        toastMessage(getString(messageId));
    }

    /**
     * False when there is no active network; callers then skip their request.
     */
    public boolean isNetConnected() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void showLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Shows or hides the screen's "not logged in" button; screens that have one override it.
     */
    public void showUnLoginBt(boolean show) {
    }

    /**
     * Hands true to the consumer when all PERMISSIONS are granted, at once if they already are,
     * else after the user has answered; false when any is refused.
     */
    public void checkPermission(Consumer<Boolean> consumer) {
        mPermissionConsumer = consumer;
        List<String> missing = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            deliverPermission(true);
        } else {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), REQUEST_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSION) {
            return;
        }
        // An empty result means the request was cancelled.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        deliverPermission(granted);
    }

    private void deliverPermission(boolean granted) {
        Consumer<Boolean> consumer = mPermissionConsumer;
        mPermissionConsumer = null;
        if (consumer == null) {
            return;
        }
        try {
            consumer.accept(granted);
        } catch (Exception e) {
            catchException(e);
        }
    }

    /**
     * 401/402 (not logged in) open the login screen; other server codes show the server's message,
     * anything else a fixed text. The loading dialog is closed first.
     */
    @Override
    public void catchException(Exception e) {
        dismissLoadingDialog();
        if (e instanceof ServerException) {
            int code = ((ServerException) e).getCode();
            if (code == 401 || code == 402) {
                startActivity(new Intent(this, LoginActivity.class));
            } else {
                toastMessage(e.getMessage());
            }
        } else {
            toastMessage(R.string.unknown_exception);
        }
    }
}
