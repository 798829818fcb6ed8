/*
 * Binds five SearchActivity fields to views found under the given root view, and attaches click
 * listeners, each built from this binding and the activity, to the operation label and the
 * clear-history view. Any missing or wrongly typed view stops construction with an error naming
 * the field. unbind can run only once: it nulls the activity's fields, then detaches and drops the
 * two listener views.
 */
package com.dorletro.groupbuyxsm.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.callbacks.SearchClickListener;
import app.ui.callbacks.SearchCancelHistoryClickListener;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.widget.BetterRecyclerView;
import com.dorletro.groupbuyxsm.widget.DeleteEditText;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value makes any further unbind call throw.
   */
  public SearchActivity target;

  /**
   * Keep the two clickable views so unbind can still reach them after the activity's fields are
   * nulled.
   */
  public View view2131231069;

  public View view2131230812;

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_operation, "field 'mOperation' and method 'onViewClicked'");
    target.mOperation = Utils.castView(view, R.id.tv_operation, "field 'mOperation'", TextView.class);
    view2131231069 = view;
    view.setOnClickListener(new SearchClickListener(this,target));
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.deTv_search_edit, "field 'mSearchEdit'", DeleteEditText.class);
    target.mRecyMostSearch = Utils.findRequiredViewAsType(source, R.id.recy_most_search, "field 'mRecyMostSearch'", BetterRecyclerView.class);
    target.mListRecentSearch = Utils.findRequiredViewAsType(source, R.id.listRecent_search, "field 'mListRecentSearch'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel_history, "field 'mCleanHistory' and method 'onViewClicked'");
    target.mCleanHistory = Utils.castView(view, R.id.cancel_history, "field 'mCleanHistory'", LinearLayout.class);
    view2131230812 = view;
    view.setOnClickListener(new SearchCancelHistoryClickListener(this,target));
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated call fails at the guard above.
    this.target = null;

    target.mOperation = null;
    target.mSearchEdit = null;
    target.mRecyMostSearch = null;
    target.mListRecentSearch = null;
    target.mCleanHistory = null;

    // Uses the kept references because mOperation and mCleanHistory were nulled above.
    view2131231069.setOnClickListener(null);
    view2131231069 = null;
    view2131230812.setOnClickListener(null);
    view2131230812 = null;
  }
}
