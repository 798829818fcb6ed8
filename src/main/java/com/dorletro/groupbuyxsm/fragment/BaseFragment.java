package com.dorletro.groupbuyxsm.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.refresh.ExceptionCallback;
import app.util.DialogUtils;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.dialog.LoadingDialog;
import com.dorletro.groupbuyxsm.net.ServerException;
import com.dorletro.groupbuyxsm.ui.activity.LoginActivity;

/**
 * Base of the tab and login fragments: binds the views once the view is created and unbinds them
 * when it is destroyed; toasts, the loading dialog, the network check and the default exception
 * handling as in BaseActivity.
 */
public class BaseFragment extends Fragment implements ExceptionCallback {

    public Unbinder mUnbinder;
    public LoadingDialog mLoadingDialog;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissLoadingDialog();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            // Nulling it out prevents a second unbind, which would throw.
            mUnbinder = null;
        }
    }

    /**
     * Requires an attached activity; requireActivity() throws otherwise.
     */
    public void toastMessage(String message) {
        DialogUtils.showMessage(message, requireActivity());
    }

    public void toastMessage(int messageId) {
        toastMessage(getString(messageId));
    }

    /**
     * False when there is no active network; callers then skip their request.
     */
    public boolean isNetConnected() {
        ConnectivityManager manager = (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void showLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(requireActivity());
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
     * 401/402 (not logged in) open the login screen; other server codes show the server's message,
     * anything else a fixed text. The loading dialog is closed first.
     */
    @Override
    public void catchException(Exception e) {
        dismissLoadingDialog();
        if (e instanceof ServerException) {
            int code = ((ServerException) e).getCode();
            if (code == 401 || code == 402) {
                startActivity(new Intent(requireActivity(), LoginActivity.class));
            } else {
                toastMessage(e.getMessage());
            }
        } else {
            toastMessage(R.string.unknown_exception);
        }
    }
}
