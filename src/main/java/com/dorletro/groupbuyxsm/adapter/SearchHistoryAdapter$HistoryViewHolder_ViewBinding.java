/*
 * Connects a search-history row's text view and delete control to a
 * SearchHistoryAdapter.HistoryViewHolder. The constructor stores the text view in the holder and
 * attaches one listener object to each of the two views, keeping both views so that unbind can
 * detach them. unbind clears the holder field and the listeners, and it throws if it is called a
 * second time.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.adapter.HistoryHolderClickListener;
import app.adapter.SearchHistoryClickListener;

import com.dorletro.groupbuyxsm.R;

public class SearchHistoryAdapter$HistoryViewHolder_ViewBinding implements Unbinder {
  public SearchHistoryAdapter.HistoryViewHolder target;

  public View textView;

  public View delView;

  public SearchHistoryAdapter$HistoryViewHolder_ViewBinding(final SearchHistoryAdapter.HistoryViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The text view is the only one both stored in the holder and given a listener. The lookup
    // throws if the row layout lacks this id.
    view = Utils.findRequiredView(source, R.id.text, "field 'mText' and method 'onViewClicked'");
    target.mText = Utils.castView(view, R.id.text, "field 'mText'", TextView.class);
    textView = view;
    view.setOnClickListener(new HistoryHolderClickListener(this, target));
    // The delete control gets no holder field. It is kept only in delView so that unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.del, "method 'onViewClicked'");
    delView = view;
    view.setOnClickListener(new SearchHistoryClickListener(this, target));
  }

  @Override
  public void unbind() {
    SearchHistoryAdapter.HistoryViewHolder target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;

    textView.setOnClickListener(null);
    textView = null;
    delView.setOnClickListener(null);
    delView = null;
  }
}
