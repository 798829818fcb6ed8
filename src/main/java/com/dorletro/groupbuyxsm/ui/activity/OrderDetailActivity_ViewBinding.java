/*
 * Wires an OrderDetailActivity to its inflated layout. The constructor looks up each required view
 * in source, casts it and stores it in the activity's fields, attaches click listeners to four
 * buttons, and reads one dimension and two format strings from resources. The four clickable views
 * are also kept in this object's fields so unbind can detach their listeners. unbind reverses the
 * wiring by clearing the activity's view fields and listeners, and it can succeed only once per
 * binding: a second call finds target already null and throws.
 */
package com.dorletro.groupbuyxsm.ui.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.callbacks.OrderDetailActionClickListener;
import app.ui.callbacks.OrderDetailButtonClickListener;
import app.ui.callbacks.OrderDetailClickListener;
import app.ui.callbacks.OrderDetailViewClickListener;

import cn.iwgang.countdownview.CountdownView;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.view.GRecyclerView;
import com.dorletro.groupbuyxsm.widget.HeaderScrollView;

public class OrderDetailActivity_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and cleared by unbind; a null value here marks the binding as already
     * released.
     */
    public OrderDetailActivity target;
    /**
     * Kept only so unbind can remove the listener set on each of these views; each holds the same
     * object stored in the matching activity field.
     */
    public View backView;
    public View topBarRightView;
    public View cancelView;
    public View goPayView;

    /**
     * source must be the root that holds every id looked up below; Utils.findRequiredView and
     * findRequiredViewAsType throw with the quoted description when an id is absent, so a layout
     * missing any of these views fails here and not at first use.
     */
    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        this.target = target;

        // Clickable views are found untyped first and then cast, because the same View is both
        // stored on the activity and kept in backView so its listener can be removed later.
        View back = Utils.findRequiredView(source, R.id.mBackIb, "field 'mBackIb' and method 'onViewClicked'");
        target.mBackIb = Utils.castView(back, R.id.mBackIb, "field 'mBackIb'", ImageButton.class);
        backView = back;
        // Each clickable view gets its own listener class, built from this binding and the
        // activity.
        backView.setOnClickListener(new OrderDetailClickListener(this,this.target));

        View topBarRight =Utils.findRequiredView(source, R.id.mTopBarRightIb, "field 'mTopBarRightIb' and method 'onViewClicked'");
        target.mTopBarRightIb=Utils.castView(topBarRight, R.id.mTopBarRightIb, "field 'mTopBarRightIb'", ImageButton.class);
        topBarRightView=topBarRight;
        topBarRightView.setOnClickListener(new OrderDetailViewClickListener(this,this.target));

        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.mTitleTv, "field 'mTitleTv'", TextView.class);
        target.mOrderStatusRl = Utils.findRequiredViewAsType(source, R.id.mOrderStatusRl, "field 'mOrderStatusRl'", LinearLayout.class);
        target.mOrderStatusTv = Utils.findRequiredViewAsType(source, R.id.mOrderStatusTv, "field 'mOrderStatusTv'", TextView.class);
        target.mOrderRemindTv = Utils.findRequiredViewAsType(source, R.id.mOrderRemindTv, "field 'mOrderRemindTv'", TextView.class);
        target.mRecieverTv = Utils.findRequiredViewAsType(source, R.id.mRecieverTv, "field 'mRecieverTv'", TextView.class);
        target.mRecieverAddressTv = Utils.findRequiredViewAsType(source, R.id.mRecieverAddressTv, "field 'mRecieverAddressTv'", TextView.class);
        target.mLocationEnterIv = Utils.findRequiredViewAsType(source, R.id.mLocationEnterIv, "field 'mLocationEnterIv'", ImageView.class);
        target.mCountdownView = Utils.findRequiredViewAsType(source, R.id.mCountdownView, "field 'mCountdownView'", CountdownView.class);
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.mLinearLayout, "field 'mLinearLayout'", LinearLayout.class);
        target.mHeaderScrollView = Utils.findRequiredViewAsType(source, R.id.mHeaderScrollView, "field 'mHeaderScrollView'", HeaderScrollView.class);
        View cancel =Utils.findRequiredView(source, R.id.mCancelBt, "field 'mCancelBt' and method 'onViewClicked'");
        target.mCancelBt=Utils.castView(cancel, R.id.mCancelBt, "field 'mCancelBt'", Button.class);
        cancelView=cancel;
        cancelView.setOnClickListener(new OrderDetailButtonClickListener(this,this.target));

        View goPay = Utils.findRequiredView(source, R.id.mGoPayBt, "field 'mGoPayBt' and method 'onViewClicked'");
        target.mGoPayBt=Utils.castView(goPay, R.id.mGoPayBt, "field 'mGoPayBt'", Button.class);
        goPayView=goPay;
        goPayView.setOnClickListener(new OrderDetailActionClickListener(this,this.target));

        target.mBottomBarLl = Utils.findRequiredViewAsType(source, R.id.mBottomBarLl, "field 'mBottomBarLl'", LinearLayout.class);
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.mRecyclerview, "field 'mRecyclerview'", GRecyclerView.class);
        target.mLineTv = Utils.findRequiredViewAsType(source, R.id.mLineTv, "field 'mLineTv'", TextView.class);

        // Resources are read through the source view's context, so the values follow that
        // context's configuration; mTextSize holds a pixel size already converted from the
        // dimension.
        Resources resources = source.getContext().getResources();
        target.mTextSize=resources.getDimensionPixelSize(R.dimen.text_size_txt);
        target.mRecieverFormat=resources.getString(R.string.format_reciever);
        target.mRecieveAddressFormat=resources.getString(R.string.format_address);
    }

    @Override
    public void unbind() {

        // Copies target to a local before clearing it, so the activity's fields can still be
        // nulled after the binding is marked released.
        OrderDetailActivity mTarget = this.target;
        if (mTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            mTarget.mBackIb = null;
            mTarget.mTopBarRightIb = null;
            mTarget.mTitleTv = null;
            mTarget.mOrderStatusRl = null;
            mTarget.mOrderStatusTv = null;
            mTarget.mOrderRemindTv = null;
            mTarget.mRecieverTv = null;
            mTarget.mRecieverAddressTv = null;
            mTarget.mLocationEnterIv = null;
            mTarget.mCountdownView = null;
            mTarget.mLinearLayout = null;
            mTarget.mHeaderScrollView = null;
            mTarget.mCancelBt = null;
            mTarget.mGoPayBt = null;
            mTarget.mBottomBarLl = null;
            mTarget.mRecyclerview = null;
            mTarget.mLineTv = null;
            // Listeners are removed before the view references are dropped, so the views no longer
            // hold listener objects built with this binding and the activity.
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.topBarRightView.setOnClickListener(null);
            this.topBarRightView = null;
            this.cancelView.setOnClickListener(null);
            this.cancelView = null;
            this.goPayView.setOnClickListener(null);
            this.goPayView = null;
        }
    }
}
