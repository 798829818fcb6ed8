/*
 * Binds HomeFragment's view fields and two clickable views from an inflated layout, in the
 * ButterKnife Unbinder pattern. The constructor stores nine required views on the fragment. It
 * then finds the search field and the message icon, keeps them only here and attaches listeners
 * built from this binding and the target. unbind nulls those fragment fields and detaches both
 * listeners, and a second call throws IllegalStateException.
 */
package com.dorletro.groupbuyxsm.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.listeners.HomeViewClickListener;
import app.listeners.HomeViewIvMsgClickListener;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.view.CommErrorView;
import com.dorletro.groupbuyxsm.widget.Banner;
import com.dorletro.groupbuyxsm.widget.HeaderScrollView;
import com.dorletro.groupbuyxsm.widget.MyGridView;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  /**
   * This and the next field hold the two views that got listeners; the fragment has no fields for
   * them, so unbind reaches them only here.
   */
  public View etSearchView;

  public View ivMsgView;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    View view;
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'mGridView'", MyGridView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", HeaderScrollView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    // mUnLoginButton is stored as a plain View, with no type check.
    target.mUnLoginButton = Utils.findRequiredView(source, R.id.unlogin_bt, "field 'mUnLoginButton'");
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", RelativeLayout.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.common_error_view, "field 'mImageView'", CommErrorView.class);
    target.mExcludeAreaV = Utils.findRequiredViewAsType(source, R.id.exclude_area_v, "field 'mExcludeAreaV'", CommErrorView.class);
    // A missing id makes findRequiredView fail, naming onViewClicked in its message.
    view = Utils.findRequiredView(source, R.id.et_search_fragment, "method 'onViewClicked'");
    etSearchView = view;
    view.setOnClickListener(new HomeViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_msg, "method 'onViewClicked'");
    ivMsgView = view;
    view.setOnClickListener(new HomeViewIvMsgClickListener(this, target));
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.mGridView = null;
    target.recyclerView = null;
    target.scrollView = null;
    target.mRefreshLayout = null;
    target.mUnLoginButton = null;
    target.mTitle = null;
    target.mImageView = null;
    target.mExcludeAreaV = null;

    // Detaching through the saved views is the only way to reach them, since the fragment never
    // stored them.
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    ivMsgView.setOnClickListener(null);
    ivMsgView = null;
  }
}
