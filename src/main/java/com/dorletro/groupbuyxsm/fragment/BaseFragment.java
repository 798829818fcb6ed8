package com.dorletro.groupbuyxsm.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.refresh.ExceptionCallback;

import com.dorletro.groupbuyxsm.BaseActivity;

/**
 * Base of the tab and login fragments: binds the views once the view is created and unbinds them
 * when it is destroyed; toasts, the loading dialog, the network check and the default exception
 * handling are the hosting BaseActivity's.
 */
public class BaseFragment extends Fragment implements ExceptionCallback {

    public Unbinder mUnbinder;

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
     * The hosting screen (MainActivity, LoginActivity), whose toasts, network check, loading dialog
     * and exception handling the fragment uses. Requires an attached activity.
     */
    public BaseActivity host() {
        return (BaseActivity) requireActivity();
    }

    public void toastMessage(String message) {
        host().toastMessage(message);
    }

    public void toastMessage(int messageId) {
        host().toastMessage(messageId);
    }

    /**
     * False when there is no active network; callers then skip their request.
     */
    public boolean isNetConnected() {
        return host().isNetConnected();
    }

    public void showLoadingDialog() {
        host().showLoadingDialog();
    }

    public void dismissLoadingDialog() {
        if (getActivity() != null) {
            host().dismissLoadingDialog();
        }
    }

    /**
     * Shows or hides the screen's "not logged in" button; screens that have one override it.
     */
    public void showUnLoginBt(boolean show) {
    }

    @Override
    public void catchException(Exception e) {
        host().catchException(e);
    }
}
