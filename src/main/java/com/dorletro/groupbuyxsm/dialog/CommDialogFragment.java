/*
 * Base dialog fragment that binds ButterKnife fields in onViewCreated, releases them in
 * onDestroyView, and shows messages through DialogUtils.
 */
package com.dorletro.groupbuyxsm.dialog;

import android.os.Bundle;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.util.DialogUtils;

public class CommDialogFragment extends AppCompatDialogFragment {

    public Unbinder mUnbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            // Nulling the unbinder keeps a later onDestroyView from unbinding twice, which
            // ButterKnife rejects.
            mUnbinder = null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
    }

    public void toastMessage(String message) {
        // requireActivity throws if the fragment is not attached.
        DialogUtils.showMessage(message, requireActivity());
    }

    public void toastMessage(int messageId) {
        toastMessage(getString(messageId));
    }

}
