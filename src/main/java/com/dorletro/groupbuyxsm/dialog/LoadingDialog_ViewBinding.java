/*
 * Binds a LoadingDialog to its layout. It stores the progress bar and text view in the target and
 * reads loading_size as whole pixels into loadingSize, which the dialog's constructor uses as its
 * content width. unbind clears the two view fields, leaves loadingSize unchanged and throws if
 * called a second time.
 */
package com.dorletro.groupbuyxsm.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorletro.groupbuyxsm.R;

public class LoadingDialog_ViewBinding implements Unbinder {
    public LoadingDialog target;

    public LoadingDialog_ViewBinding(LoadingDialog target, View source) {
        this.target = target;

        target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
        target.tvLaoding = Utils.findRequiredViewAsType(source, R.id.tv_laoding, "field 'tvLaoding'", TextView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        target.loadingSize = res.getDimensionPixelSize(R.dimen.loading_size);
    }

    @Override
    public void unbind() {
        LoadingDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pbLoading = null;
        target.tvLaoding = null;

    }
}
