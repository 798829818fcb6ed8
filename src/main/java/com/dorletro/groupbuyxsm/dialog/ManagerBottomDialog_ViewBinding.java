/*
 * Binds a ManagerBottomDialog to its layout. It stores the container, close button, manager list
 * view, member recycler view and error view in the target. It attaches a
 * ManagerDialogClickListener, given this binding and the target, to the close button. unbind
 * clears all five fields, detaches that listener and may run only once.
 */
package com.dorletro.groupbuyxsm.dialog;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.dialog.listener.ManagerDialogClickListener;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.view.CommErrorView;
import com.dorletro.groupbuyxsm.view.GRecyclerView;

public class ManagerBottomDialog_ViewBinding implements Unbinder {
    public ManagerBottomDialog target;

    public View closeView;

    public ManagerBottomDialog_ViewBinding(ManagerBottomDialog target, View source) {
        this.target = target;

        View view;
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", RelativeLayout.class);
        // One lookup serves both the mClose field and the click method, so the view is fetched
        // once and then cast.
        view = Utils.findRequiredView(source, R.id.cg_member, "field 'mClose' and method 'onViewClicked'");
        target.mClose = Utils.castView(view, R.id.cg_member, "field 'mClose'", ImageButton.class);
        closeView = view;
        view.setOnClickListener(new ManagerDialogClickListener(this, target));
        // The manager list id is bound as a ListView, which matches the field type in the dialog.
        target.mManagerRecyclerview = Utils.findRequiredViewAsType(source, R.id.manager_recyclerview, "field 'mManagerRecyclerview'", ListView.class);
        target.mMemberRecyclerview = Utils.findRequiredViewAsType(source, R.id.member_recyclerview, "field 'mMemberRecyclerview'", GRecyclerView.class);
        target.mErrorView = Utils.findRequiredViewAsType(source, R.id.err_view, "field 'mErrorView'", CommErrorView.class);
    }

    @Override
    public void unbind() {
        ManagerBottomDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayout = null;
        target.mClose = null;
        target.mManagerRecyclerview = null;
        target.mMemberRecyclerview = null;
        target.mErrorView = null;

        // closeView is kept here because target.mClose has just been cleared.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
