/*
 * Wires a home-page activity row's views into its HomeActiveAdapter.ViewHolder and takes them off
 * again. The constructor looks up each view by id in the inflated row and stores it in the
 * holder's public fields. It also keeps its own reference to the "more" view so it can attach a
 * click listener to it and later detach it. unbind() reverses this once: it nulls the holder's
 * view fields and removes the listener. A second call throws, because the holder reference has
 * already been cleared.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.adapter.HomeActiveHolderClickListener;

import cn.iwgang.countdownview.CountdownView;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.view.GRecyclerView;
import com.dorletro.groupbuyxsm.view.RecyclerViewIndicateView;

public class HomeActiveAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and nulled by the first unbind(); unbind() uses the null to detect a
     * repeated call.
     */
    public HomeActiveAdapter.ViewHolder target;

    /**
     * Kept apart from target.mMoreTv so unbind() can still remove the click listener after the
     * holder's fields are nulled.
     */
    public View mMoreTvView;

    public HomeActiveAdapter$ViewHolder_ViewBinding(HomeActiveAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mGroupbuyFloorImg = Utils.findRequiredViewAsType(source, R.id.groupbuy_floor_img, "field 'mGroupbuyFloorImg'", ImageView.class);
        // Looked up as a plain View first so one lookup serves both the cast into mMoreTv and the
        // listener attachment below.
        mMoreTvView = Utils.findRequiredView(source, R.id.more_tv, "field 'mMoreTv' and method 'onViewClicked'");
        target.mMoreTv = Utils.castView(mMoreTvView, R.id.more_tv, "field 'mMoreTv'", TextView.class);
        // The listener is given both this binding and the holder, so clicks on the "more" view
        // reach code that can see the holder.
        mMoreTvView.setOnClickListener(new HomeActiveHolderClickListener(this, target));
        target.mActiveNameTv = Utils.findRequiredViewAsType(source, R.id.active_name_tv, "field 'mActiveNameTv'", TextView.class);
        target.mTimeTagTv = Utils.findRequiredViewAsType(source, R.id.time_tag_tv, "field 'mTimeTagTv'", TextView.class);
        target.mCountDownView = Utils.findRequiredViewAsType(source, R.id.countdown_view, "field 'mCountDownView'", CountdownView.class);
        target.mGoodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.goods_recyclerview, "field 'mGoodsRecyclerView'", GRecyclerView.class);
        target.mIndicateView = Utils.findRequiredViewAsType(source, R.id.indicate_view, "field 'mIndicateView'", RecyclerViewIndicateView.class);
    }

    @Override
    public void unbind() {
        HomeActiveAdapter.ViewHolder target = this.target;
        // Guards against unbinding twice; the holder is read into a local before the field is
        // cleared so its views can still be nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGroupbuyFloorImg = null;
        target.mMoreTv = null;
        target.mActiveNameTv = null;
        target.mTimeTagTv = null;
        target.mCountDownView = null;
        target.mGoodsRecyclerView = null;
        target.mIndicateView = null;

        mMoreTvView.setOnClickListener(null);
        mMoreTvView = null;
    }
}
