/*
 * Connects MyTicketActivity's fields to the views and string resources of its layout, filling each
 * field from the root view given to the constructor and clearing them again in unbind. It keeps
 * the two button views it puts click listeners on, so that unbind can remove those listeners.
 * unbind works only once and throws IllegalStateException on a second call.
 */
package com.dorletro.groupbuyxsm.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.callbacks.MyTicketClickListener;
import app.ui.callbacks.MyTicketTopBarRightIbClickListener;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.view.CommErrorView;
import com.dorletro.groupbuyxsm.view.GRecyclerView;

public class MyTicketActivity_ViewBinding implements Unbinder {
  public MyTicketActivity target;

  /**
   * Kept after the constructor only so that unbind can take the click listener off this view.
   */
  public View backButtonView;

  public View topBarRightButtonView;

  public MyTicketActivity_ViewBinding(final MyTicketActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType fail with the given description if the id is
    // missing from the layout, so each field below is non-null after construction.
    view = Utils.findRequiredView(source, R.id.back_ib, "field 'mBackIb' and method 'onViewClicked'");
    target.mBackIb = Utils.castView(view, R.id.back_ib, "field 'mBackIb'", ImageButton.class);
    backButtonView = view;
    // The listener gets both this binding and the activity; the top-bar button below gets its own
    // listener class built the same way.
    view.setOnClickListener(new MyTicketClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.top_bar_right_ib, "field 'mTopBarRightIb' and method 'onViewClicked'");
    target.mTopBarRightIb = Utils.castView(view, R.id.top_bar_right_ib, "field 'mTopBarRightIb'", ImageButton.class);
    topBarRightButtonView = view;
    view.setOnClickListener(new MyTicketTopBarRightIbClickListener(this, target));
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mUnUsedBt = Utils.findRequiredViewAsType(source, R.id.un_used_bt, "field 'mUnUsedBt'", RadioButton.class);
    target.mUsedRb = Utils.findRequiredViewAsType(source, R.id.used_rb, "field 'mUsedRb'", RadioButton.class);
    target.mOutOfDateRb = Utils.findRequiredViewAsType(source, R.id.out_of_date_rb, "field 'mOutOfDateRb'", RadioButton.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", GRecyclerView.class);
    target.mCommErrorView = Utils.findRequiredViewAsType(source, R.id.comm_error_view, "field 'mCommErrorView'", CommErrorView.class);

    // The three label templates are read once here from the root view's resources and later
    // formatted with the coupon counts.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mUn_used_number = res.getString(R.string.un_used_number);
    target.mUsed_number = res.getString(R.string.used_number);
    target.mOut_date_number = res.getString(R.string.out_date_number);
  }

  @Override
  public void unbind() {
    MyTicketActivity target = this.target;
    // target is cleared on the first call, so a second unbind fails here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIb = null;
    target.mTopBarRightIb = null;
    target.mTitleTv = null;
    target.mUnUsedBt = null;
    target.mUsedRb = null;
    target.mOutOfDateRb = null;
    target.mRadioGroup = null;
    target.mRecyclerview = null;
    target.mCommErrorView = null;

    // Removing the listeners stops the views from holding listeners that hold this binding and the
    // activity after unbind.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    topBarRightButtonView.setOnClickListener(null);
    topBarRightButtonView = null;
  }
}
