/*
 * Connects the single text view of a ManagerAdapter.MemberHolder row. The constructor finds the
 * view by id, casts it into mMemberTv and attaches a click listener made from this binding and the
 * holder. unbind() clears that field and detaches the listener. A repeated call throws
 * IllegalStateException.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.adapter.MemberHolderClickListener;

import com.dorletro.groupbuyxsm.R;

public class ManagerAdapter$MemberHolder_ViewBinding implements Unbinder {

    public ManagerAdapter.MemberHolder target;

    public View mMemberTvView;

    public ManagerAdapter$MemberHolder_ViewBinding(ManagerAdapter.MemberHolder target, View source) {
        this.target = target;

        mMemberTvView = Utils.findRequiredView(source, R.id.member_tv, "field 'mMemberTv' and method 'onViewClicked'");
        target.mMemberTv = Utils.castView(mMemberTvView, R.id.member_tv, "field 'mMemberTv'", TextView.class);
        // The binding keeps mMemberTvView itself so unbind() can remove this listener without
        // going through the holder.
        mMemberTvView.setOnClickListener(new MemberHolderClickListener(this, target));
    }

    @Override
    public void unbind() {
        ManagerAdapter.MemberHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMemberTv = null;

        // Removing the listener stops clicks from reaching a holder whose fields are already null.
        mMemberTvView.setOnClickListener(null);
        mMemberTvView = null;
    }
}
