/*
 * Binds the settings screen's views to the activity's fields and connects each clickable row to
 * its own listener class. The constructor stores the views in the activity and keeps the clickable
 * ones in this binding, so that unbind can detach their listeners. unbind can run only once: it
 * clears the target, nulls the activity's fields and removes every listener.
 */
package com.dorletro.groupbuyxsm.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.callbacks.SettingClickListener;
import app.ui.callbacks.SettingLoginResetPasswordClickListener;
import app.ui.callbacks.SettingAboutusClickListener;
import app.ui.callbacks.SettingExitAccountClickListener;
import app.ui.callbacks.SettingTxtClearCacheClickListener;

import com.dorletro.groupbuyxsm.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as cleared.
   */
  public SettingActivity target;

  public View mBackView;
  public View mChangePswView;
  public View mAboutusView;
  public View mExitView;
  /**
   * The clear-cache row, which only takes clicks and has no field in the activity.
   */
  public View mTipView;

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once, stored both in the activity and here, and given a
    // listener built with this binding and the activity.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.img_back, "field 'mBack'", ImageView.class);
    mBackView = view;
    view.setOnClickListener(new SettingClickListener(this, target));
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_reset_password, "field 'mChangePsw' and method 'onViewClicked'");
    target.mChangePsw = Utils.castView(view, R.id.login_reset_password, "field 'mChangePsw'", RelativeLayout.class);
    mChangePswView = view;
    view.setOnClickListener(new SettingLoginResetPasswordClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.aboutus, "field 'mAboutus' and method 'onViewClicked'");
    target.mAboutus = Utils.castView(view, R.id.aboutus, "field 'mAboutus'", RelativeLayout.class);
    mAboutusView = view;
    view.setOnClickListener(new SettingAboutusClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.exit_account, "field 'mExit' and method 'onViewClicked'");
    target.mExit = Utils.castView(view, R.id.exit_account, "field 'mExit'", RelativeLayout.class);
    mExitView = view;
    view.setOnClickListener(new SettingExitAccountClickListener(this, target));
    target.mCacheTv = Utils.findRequiredViewAsType(source, R.id.cache_tv, "field 'mCacheTv'", TextView.class);
    // A missing clear-cache row makes this lookup throw during binding.
    view = Utils.findRequiredView(source, R.id.txt_clear_cache, "method 'onViewClicked'");
    mTipView = view;
    view.setOnClickListener(new SettingTxtClearCacheClickListener(this, target));
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mChangePsw = null;
    target.mAboutus = null;
    target.mExit = null;
    target.mCacheTv = null;

    // Removing each listener releases the listener objects that hold the binding and the activity.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mChangePswView.setOnClickListener(null);
    mChangePswView = null;
    mAboutusView.setOnClickListener(null);
    mAboutusView = null;
    mExitView.setOnClickListener(null);
    mExitView = null;
    mTipView.setOnClickListener(null);
    mTipView = null;
  }
}
