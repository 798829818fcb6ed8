/*
 * ButterKnife view binding for AreaBottomDialog. The constructor looks up each required view in
 * the inflated layout, stores it in the dialog's public fields, and installs click listeners on
 * the confirm, save and contact-service views. It keeps those three views so that unbind can
 * detach their listeners. unbind reverses all of this once.
 */
package com.dorletro.groupbuyxsm.dialog;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.dialog.listener.AreaDialogFirstClickListener;
import app.dialog.listener.AreaDialogSecondClickListener;
import app.dialog.listener.AreaDialogThirdClickListener;

import com.dorletro.groupbuyxsm.R;

public class AreaBottomDialog_ViewBinding implements Unbinder {
  public AreaBottomDialog target;

  public View viewConfirmTv;

  public View viewConfirm;

  public View viewCancel;

  /**
   * findRequiredView throws if an id is absent from source, and findRequiredViewAsType or castView
   * also throws on a wrong view type. The quoted text only feeds those error messages.
   */
  public AreaBottomDialog_ViewBinding(final AreaBottomDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'mConfirmTv' and method 'onViewClicked'");
    target.mConfirmTv = Utils.castView(view, R.id.confirm_tv, "field 'mConfirmTv'", TextView.class);
    viewConfirmTv = view;
    view.setOnClickListener(new AreaDialogFirstClickListener(this, target));
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", RelativeLayout.class);
    target.mProvinceTv = Utils.findRequiredViewAsType(source, R.id.province_tv, "field 'mProvinceTv'", TextView.class);
    target.mCityTv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'mCityTv'", TextView.class);
    target.mCountyTv = Utils.findRequiredViewAsType(source, R.id.county_tv, "field 'mCountyTv'", TextView.class);
    target.mStreetTv = Utils.findRequiredViewAsType(source, R.id.street_tv, "field 'mStreetTv'", TextView.class);
    target.mBottomBarLl = Utils.findRequiredViewAsType(source, R.id.bottom_bar_ll, "field 'mBottomBarLl'", LinearLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleTv'", TextView.class);
    target.mRemindTv = Utils.findRequiredViewAsType(source, R.id.remind_tv, "field 'mRemindTv'", TextView.class);
    target.mBottomLl = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'mBottomLl'", LinearLayout.class);
    // confirm_tv is stored both on the dialog and here; the save and contact-service views are
    // kept only here, so unbind can clear their listeners.
    view = Utils.findRequiredView(source, R.id.save_tv, "method 'onViewClicked'");
    viewConfirm = view;
    view.setOnClickListener(new AreaDialogSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.contract_server_tv, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new AreaDialogThirdClickListener(this, target));

    // The reminder string is read through the source view's context, so it is set by the time the
    // dialog constructor's bind call returns.
    Context context = source.getContext();
    target.mSelectAllStreetRemind = context.getResources().getString(R.string.select_all_street_remind);
  }

  @Override
  public void unbind() {
    AreaBottomDialog target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of touching
    // already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConfirmTv = null;
    target.mTabLayout = null;
    target.mViewpager = null;
    target.mLayout = null;
    target.mProvinceTv = null;
    target.mCityTv = null;
    target.mCountyTv = null;
    target.mStreetTv = null;
    target.mBottomBarLl = null;
    target.mTitleTv = null;
    target.mRemindTv = null;
    target.mBottomLl = null;

    // Detaches the listener objects built in the constructor before dropping the views.
    viewConfirmTv.setOnClickListener(null);
    viewConfirmTv = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
