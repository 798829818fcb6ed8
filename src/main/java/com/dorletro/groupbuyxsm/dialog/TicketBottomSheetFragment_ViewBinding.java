/*
 * Connects a TicketBottomSheetFragment to its inflated layout, which ButterKnife.bind looks up and
 * constructs by this class name. The constructor finds each required view and assigns it to the
 * fragment's field, sends confirm clicks to a TicketSheetClickListener, and loads three format
 * strings. unbind reverses the view part once, nulling the view fields and removing the click
 * listener.
 */
package com.dorletro.groupbuyxsm.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.dialog.listener.TicketSheetClickListener;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.view.GRecyclerView;

public class TicketBottomSheetFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    public TicketBottomSheetFragment target;

    /**
     * Kept so unbind can detach the click listener even after the fragment's own field is cleared.
     */
    public View viewConfirmTv;

    public TicketBottomSheetFragment_ViewBinding(final TicketBottomSheetFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is missing or the view has another type; the
        // quoted description names the field in that error.
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", ConstraintLayout.class);
        target.mUseableTicketTv = Utils.findRequiredViewAsType(source, R.id.useableTicketTv, "field 'mUseableTicketTv'", TextView.class);
        // The confirm view is looked up once and then cast, because it serves both the mConfirmTv
        // field and the click method.
        view = Utils.findRequiredView(source, R.id.confirmTv, "field 'mConfirmTv' and method 'onViewClicked'");
        target.mConfirmTv = Utils.castView(view, R.id.confirmTv, "field 'mConfirmTv'", TextView.class);
        viewConfirmTv = view;
        view.setOnClickListener(new TicketSheetClickListener(this, target));
        target.mTipTv = Utils.findRequiredViewAsType(source, R.id.tipTv, "field 'mTipTv'", TextView.class);
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", GRecyclerView.class);

        // Strings are resolved through the layout's context; unbind leaves them in place.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.mUseEnableFormat = res.getString(R.string.useable_ticket_num_format);
        target.mTipFromat = res.getString(R.string.tip_format);
        target.mUnlimitFormat = res.getString(R.string.tip_unlimit_format);
    }

    @Override
    public void unbind() {
        TicketBottomSheetFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayout = null;
        target.mUseableTicketTv = null;
        target.mConfirmTv = null;
        target.mTipTv = null;
        target.mRecyclerview = null;

        viewConfirmTv.setOnClickListener(null);
        viewConfirmTv = null;
    }
}
