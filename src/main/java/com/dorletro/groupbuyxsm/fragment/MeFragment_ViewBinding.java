/*
 * Connects MeFragment to its inflated layout. The constructor finds each required view in the
 * source view, stores typed references in the fragment's fields, and attaches a listener object to
 * the eleven views that the fragment's onViewClicked handles. Views that get listeners are also
 * kept in this binding's own fields, so unbind can detach them later. unbind clears the fragment's
 * view fields and the listeners once, and a second call throws.
 */
package com.dorletro.groupbuyxsm.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.listeners.MeFragmentHeadiconClickListener;
import app.listeners.MeFragmentLoginAfterClickListener;
import app.listeners.MeFragmentLoginTextClickListener;
import app.listeners.MeFragmentUnpaidRlClickListener;
import app.listeners.MeFragmentUnsignedRlClickListener;
import app.listeners.MeFragmentWaitSignRlClickListener;
import app.listeners.MeFragmentMessageClickListener;
import app.listeners.MeFragmentSettingClickListener;
import app.listeners.MeFragmentServerTvClickListener;
import app.listeners.MeFragmentMyorderClickListener;
import app.listeners.MeFragmentMyTicketTvClickListener;

import com.dorletro.groupbuyxsm.R;

public class MeFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, which also marks the binding as released.
     */
    public MeFragment target;

    /**
     * Each of these fields keeps one view that received a click listener, so unbind can remove it;
     * views without a click handler are not stored here.
     */
    public View view2131231019;
    public View view2131230952;
    public View view2131231021;
    public View view2131231382;
    public View view2131231386;
    public View view2131231411;
    public View view2131230850;
    public View view2131231251;
    public View view2131231249;
    public View view2131231042;
    public View view2131231040;

    /**
     * A view missing from source makes the Utils lookup throw, and its description string names
     * the field or method involved, so the layout must contain every id listed here.
     */
    public MeFragment_ViewBinding(final MeFragment target, View source) {
        this.target = target;

        // Reused for each clickable view: the view is found once, cast into the fragment's field
        // when it has one, stored in this binding, and given its listener.
        View view;
        target.damplayout = Utils.findRequiredViewAsType(source, R.id.damplayout, "field 'damplayout'", RelativeLayout.class);
        target.mShopname = Utils.findRequiredViewAsType(source, R.id.shopname, "field 'mShopname'", TextView.class);
        target.mShopnumber = Utils.findRequiredViewAsType(source, R.id.shopnumber, "field 'mShopnumber'", TextView.class);
        // headicon is both a field and a click target, so it is found untyped first and cast
        // separately, letting the same reference receive the listener.
        view = Utils.findRequiredView(source, R.id.headicon, "field 'mHeadicon' and method 'onViewClicked'");
        target.mHeadicon = Utils.castView(view, R.id.headicon, "field 'mHeadicon'", ImageView.class);
        view2131230952 = view;
        // Each listener object receives this binding and the fragment; the description string
        // names onViewClicked as the handler.
        view.setOnClickListener(new MeFragmentHeadiconClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.login_after, "field 'mLoginAfter' and method 'onViewClicked'");
        target.mLoginAfter = Utils.castView(view, R.id.login_after, "field 'mLoginAfter'", LinearLayout.class);
        view2131231019 = view;
        view.setOnClickListener(new MeFragmentLoginAfterClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.login_text, "field 'mLoginTv' and method 'onViewClicked'");
        target.mLoginTv = Utils.castView(view, R.id.login_text, "field 'mLoginTv'", TextView.class);
        view2131231021 = view;
        view.setOnClickListener(new MeFragmentLoginTextClickListener(this, target));
        // set_msg gets a field but no listener, matching the fragment, which only reads and
        // changes its layout params.
        target.mSettingIv = Utils.findRequiredViewAsType(source, R.id.set_msg, "field 'mSettingIv'", LinearLayout.class);
        target.mUnpaidGoodsCountTv = Utils.findRequiredViewAsType(source, R.id.unpaid_goods_count_tv, "field 'mUnpaidGoodsCountTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.unpaid_rl, "field 'mUnpaidRl' and method 'onViewClicked'");
        target.mUnpaidRl = Utils.castView(view, R.id.unpaid_rl, "field 'mUnpaidRl'", RelativeLayout.class);
        view2131231382 = view;
        view.setOnClickListener(new MeFragmentUnpaidRlClickListener(this, target));
        target.mUnsignedGoodsCountTv = Utils.findRequiredViewAsType(source, R.id.unsigned_goods_count_tv, "field 'mUnsignedGoodsCountTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.unsigned_rl, "field 'mUnsignedRl' and method 'onViewClicked'");
        target.mUnsignedRl = Utils.castView(view, R.id.unsigned_rl, "field 'mUnsignedRl'", RelativeLayout.class);
        view2131231386 = view;
        view.setOnClickListener(new MeFragmentUnsignedRlClickListener(this, target));
        target.mWaitSignGoodsCountTv = Utils.findRequiredViewAsType(source, R.id.wait_sign_goods_count_tv, "field 'mWaitSignGoodsCountTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.wait_sign_rl, "field 'mWaitSignRl' and method 'onViewClicked'");
        target.mWaitSignRl = Utils.castView(view, R.id.wait_sign_rl, "field 'mWaitSignRl'", RelativeLayout.class);
        view2131231411 = view;
        view.setOnClickListener(new MeFragmentWaitSignRlClickListener(this, target));
        // The remaining five views have no fragment field, so the binding's own field is the only
        // reference kept to each one.
        view = Utils.findRequiredView(source, R.id.message, "method 'onViewClicked'");
        view2131230850 = view;
        view.setOnClickListener(new MeFragmentMessageClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.setting, "method 'onViewClicked'");
        view2131231251 = view;
        view.setOnClickListener(new MeFragmentSettingClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.server_tv, "method 'onViewClicked'");
        view2131231249 = view;
        view.setOnClickListener(new MeFragmentServerTvClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.myorder, "method 'onViewClicked'");
        view2131231042 = view;
        view.setOnClickListener(new MeFragmentMyorderClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.my_ticket_tv, "method 'onViewClicked'");
        view2131231040 = view;
        view.setOnClickListener(new MeFragmentMyTicketTvClickListener(this, target));
    }

    @Override
    public void unbind() {
        MeFragment target = this.target;
        // A null target means unbind already ran, so a second call throws instead of repeating the
        // cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before any other step, so the binding counts as released even while
        // the remaining fields are still being reset.
        this.target = null;

        // After these assignments the fragment holds no references into the old view tree; code
        // such as setOrderAmount that touches these fields would then throw NullPointerException.
        target.damplayout = null;
        target.mShopname = null;
        target.mShopnumber = null;
        target.mHeadicon = null;
        target.mLoginAfter = null;
        target.mLoginTv = null;
        target.mSettingIv = null;
        target.mUnpaidGoodsCountTv = null;
        target.mUnpaidRl = null;
        target.mUnsignedGoodsCountTv = null;
        target.mUnsignedRl = null;
        target.mWaitSignGoodsCountTv = null;
        target.mWaitSignRl = null;

        // Removing each listener detaches the listener objects, which hold the fragment, from
        // their views, and each stored view field is then cleared.
        view2131230952.setOnClickListener(null);
        view2131230952 = null;
        view2131231019.setOnClickListener(null);
        view2131231019 = null;
        view2131231021.setOnClickListener(null);
        view2131231021 = null;
        view2131231382.setOnClickListener(null);
        view2131231382 = null;
        view2131231386.setOnClickListener(null);
        view2131231386 = null;
        view2131231411.setOnClickListener(null);
        view2131231411 = null;
        view2131230850.setOnClickListener(null);
        view2131230850 = null;
        view2131231251.setOnClickListener(null);
        view2131231251 = null;
        view2131231249.setOnClickListener(null);
        view2131231249 = null;
        view2131231042.setOnClickListener(null);
        view2131231042 = null;
        view2131231040.setOnClickListener(null);
        view2131231040 = null;
    }
}
