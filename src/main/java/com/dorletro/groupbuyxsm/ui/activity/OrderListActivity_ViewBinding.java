/*
 * Wires an OrderListActivity to its layout. The constructor finds each required view in source,
 * stores it in the activity's fields, and attaches click listeners to the top-bar right button and
 * the back button. Those two views are kept here so unbind can remove their listeners; the back
 * button is looked up only for its listener and is not stored on the activity. unbind clears the
 * activity's view fields and both listeners, and it throws if called again once target is null.
 */
package com.dorletro.groupbuyxsm.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.callbacks.OrderListClickListener;
import app.ui.callbacks.OrderListViewClickListener;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.view.CommErrorView;
import com.dorletro.groupbuyxsm.view.GRecyclerView;

public class OrderListActivity_ViewBinding implements Unbinder {

    /**
     * Becomes null after unbind; a second unbind detects this and throws.
     */
    public OrderListActivity target;
    public View topBarRightView;
    public View backView;

    /**
     * Every lookup throws with the quoted description if its id is missing from source, so a
     * mismatched layout fails during construction.
     */
    public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
        this.target = target;

        View topBarRight = Utils.findRequiredView(source, R.id.mTopBarRightIb, "field 'mTopBarRightIb' and method 'onViewClicked'");
        target.mTopBarRightIb = Utils.castView(topBarRight, R.id.mTopBarRightIb, "field 'mTopBarRightIb'", ImageButton.class);
        topBarRightView=topBarRight;
        topBarRightView
                .setOnClickListener(new OrderListClickListener(this,this.target));

        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.mTitleTv, "field 'mTitleTv'", TextView.class);
        target.mAllOrderBt = Utils.findRequiredViewAsType(source, R.id.mAllOrderBt, "field 'mAllOrderBt'", RadioButton.class);
        target.mUnPayRb = Utils.findRequiredViewAsType(source, R.id.mUnPayRb, "field 'mUnPayRb'", RadioButton.class);
        target.mUnPostRb = Utils.findRequiredViewAsType(source, R.id.mUnPostRb, "field 'mUnPostRb'", RadioButton.class);
        target.mUnRecieveRb = Utils.findRequiredViewAsType(source, R.id.mUnRecieveRb, "field 'mUnRecieveRb'", RadioButton.class);
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.mRecyclerview, "field 'mRecyclerview'", GRecyclerView.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.mRadioGroup, "field 'mRadioGroup'", RadioGroup.class);
        target.mCommErrorView = Utils.findRequiredViewAsType(source, R.id.mCommErrorView, "field 'mCommErrorView'", CommErrorView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);

        // The activity has no field for the back button, so only the untyped view is kept here,
        // for attaching its listener and later removing it.
        backView=Utils.findRequiredView(source, R.id.mBackIb, "method 'onViewClicked'");
        backView
                .setOnClickListener(new OrderListViewClickListener(this,this.target));
    }

    @Override
    public void unbind() {

        OrderListActivity mTarget = this.target;
        if (mTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first marks the binding as released; the local copy is then used to
            // null each bound activity field.
            this.target = null;
            mTarget.mTopBarRightIb = null;
            mTarget.mTitleTv = null;
            mTarget.mAllOrderBt = null;
            mTarget.mUnPayRb = null;
            mTarget.mUnPostRb = null;
            mTarget.mUnRecieveRb = null;
            mTarget.mRecyclerview = null;
            mTarget.mRadioGroup = null;
            mTarget.mCommErrorView = null;
            mTarget.mRefreshLayout = null;
            // Listeners are detached before the views are dropped, so the views stop holding
            // listener objects built with this binding and the activity.
            this.topBarRightView.setOnClickListener(null);
            this.topBarRightView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
        }
    }
}
