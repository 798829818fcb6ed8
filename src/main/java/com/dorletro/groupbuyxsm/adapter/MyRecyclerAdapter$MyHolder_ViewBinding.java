/*
 * Looks up every view the MyRecyclerAdapter.MyHolder row needs from the inflated row view, stores
 * each one in the holder's fields, and attaches a click listener to the "more products" text.
 * unbind later undoes all of it. ButterKnife.bind in the holder's constructor creates this object,
 * so the lookups run once per holder and finish before any bindData call. The binding keeps the
 * holder and the clickable view as its own state so that unbind can clear the fields and detach
 * the listener. unbind may run only once per binding.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.adapter.MyHolderClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.widget.BetterRecyclerView;

public class MyRecyclerAdapter$MyHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. unbind sets it to null, and that null is how a second unbind is
     * detected.
     */
    public MyRecyclerAdapter.MyHolder target;

    /**
     * Kept so that unbind can remove the click listener set on this same view.
     */
    public View productMoreView;

    public MyRecyclerAdapter$MyHolder_ViewBinding(final MyRecyclerAdapter.MyHolder target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent from the row layout or the view has the
        // wrong type; the quoted text names the field in that error.
        target.mGroupName = Utils.findRequiredViewAsType(source, R.id.mGroupName, "field 'mGroupName'", TextView.class);
        target.mGroupbuyFloorTxt = Utils.findRequiredViewAsType(source, R.id.mGroupbuy_floor_txt, "field 'mGroupbuyFloorTxt'", RelativeLayout.class);
        target.mGroupbuyFloorImg = Utils.findRequiredViewAsType(source, R.id.mGroupbuy_floor_img, "field 'mGroupbuyFloorImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.mGroupbuy_floor_product_more, "field 'mGroupbuyFloorProductMore' and method 'onViewClicked'");
        target.mGroupbuyFloorProductMore = Utils.castView(view, R.id.mGroupbuy_floor_product_more, "field 'mGroupbuyFloorProductMore'", TextView.class);
        productMoreView = view;
        view.setOnClickListener(new MyHolderClickListener(this, target));

        target.mReImg = Utils.findRequiredViewAsType(source, R.id.mRe_img, "field 'mReImg'", RelativeLayout.class);
        target.mTxt = Utils.findRequiredViewAsType(source, R.id.mTxt, "field 'mTxt'", TextView.class);
        target.mGroupbupFloorTimer = Utils.findRequiredViewAsType(source, R.id.mGroupbup_floor_timer, "field 'mGroupbupFloorTimer'", CountdownView.class);
        target.mGroupbuyFloorProductNull = Utils.findRequiredViewAsType(source, R.id.mGroupbuy_floor_product_null, "field 'mGroupbuyFloorProductNull'", ImageView.class);
        target.mIrecyclerview = Utils.findRequiredViewAsType(source, R.id.irecyclerview, "field 'mIrecyclerview'", BetterRecyclerView.class);
        target.mDixian = Utils.findRequiredViewAsType(source, R.id.mDixian, "field 'mDixian'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyRecyclerAdapter.MyHolder target = this.target;
        // Clearing this.target first makes any later call throw instead of working on a holder
        // whose fields are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGroupName = null;
        target.mGroupbuyFloorTxt = null;
        target.mGroupbuyFloorImg = null;
        target.mGroupbuyFloorProductMore = null;
        target.mReImg = null;
        target.mTxt = null;
        target.mGroupbupFloorTimer = null;
        target.mGroupbuyFloorProductNull = null;
        target.mIrecyclerview = null;
        target.mDixian = null;

        productMoreView.setOnClickListener(null);
        productMoreView = null;
    }
}
