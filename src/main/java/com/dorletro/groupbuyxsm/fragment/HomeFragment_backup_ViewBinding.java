/*
 * Binds the home fragment's views and two click handlers from an inflated layout, and can undo the
 * binding. The constructor looks up each view by id with the required-view helpers and writes it
 * into the matching public field of the target. It also attaches listeners to the search field and
 * the help icon. unbind clears those fields and listeners, and it can run only once, because a
 * second call throws.
 */
package com.dorletro.groupbuyxsm.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.listeners.HomeBackupViewClickListener;
import app.listeners.HomeBackupViewIvHelpClickListener;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.view.CommErrorView;
import com.dorletro.groupbuyxsm.widget.Banner;
import com.dorletro.groupbuyxsm.widget.HeaderScrollView;
import com.dorletro.groupbuyxsm.widget.MyGridView;

public class HomeFragment_backup_ViewBinding implements Unbinder {
  public HomeFragment_backup target;

  /**
   * Search field view, kept so unbind can remove its listener.
   */
  public View view2131230911;

  /**
   * Help icon view, kept for the same reason.
   */
  public View view2131231038;

  public HomeFragment_backup_ViewBinding(final HomeFragment_backup target, View source) {
    this.target = target;

    View view;
    // The description text names the field being filled, for the helper's error message.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'mGridView'", MyGridView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", HeaderScrollView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mLineTv = Utils.findRequiredViewAsType(source, R.id.v_line_banner, "field 'mLineTv'", TextView.class);
    target.mUnLoginButton = Utils.findRequiredView(source, R.id.btn_login, "field 'mUnLoginButton'");
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", RelativeLayout.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.empty_view_img, "field 'mImageView'", CommErrorView.class);
    target.mExcludeAreaV = Utils.findRequiredViewAsType(source, R.id.empty_area_v, "field 'mExcludeAreaV'", CommErrorView.class);
    view = Utils.findRequiredView(source, R.id.et_search, "method 'onViewClicked'");
    view2131230911 = view;
    // The listener receives both this binding and the target fragment.
    view.setOnClickListener(new HomeBackupViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_help, "method 'onViewClicked'");
    view2131231038 = view;
    view.setOnClickListener(new HomeBackupViewIvHelpClickListener(this, target));
  }

  @Override
  public void unbind() {
    HomeFragment_backup target = this.target;
    // A second unbind fails at once because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.mGridView = null;
    target.recyclerView = null;
    target.scrollView = null;
    target.mRefreshLayout = null;
    target.mLineTv = null;
    target.mUnLoginButton = null;
    target.mTitle = null;
    target.mImageView = null;
    target.mExcludeAreaV = null;

    // Listeners are detached before the view references are dropped.
    view2131230911.setOnClickListener(null);
    view2131230911 = null;
    view2131231038.setOnClickListener(null);
    view2131231038 = null;
  }
}
