/*
 * Binds the search result screen's views to the activity's fields and connects each clickable view
 * to its own listener class. The constructor looks up required views in the inflated layout and
 * keeps each clickable view in a field, so that unbind can remove its listener later. unbind works
 * once: it clears the target, nulls the activity's bound fields and detaches every listener.
 */
package com.dorletro.groupbuyxsm.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.callbacks.SearchResultClickListener;
import app.ui.callbacks.SearchResultProductPriceClickListener;
import app.ui.callbacks.SearchResultProductFilterClickListener;
import app.ui.callbacks.SearchResultUnloginClickListener;
import app.ui.callbacks.SearchResultBackIbClickListener;
import app.ui.callbacks.SearchResultImgShoppingCarClickListener;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.view.GRecyclerView;

public class SearchResultActivity_ViewBinding implements
  Unbinder {
  /**
   * The activity being bound; it is set to null by unbind, and that null marks the binding as
   * already cleared.
   */
  public SearchResultActivity target;

  public View mSalesView;
  public View mPriceView;
  public View mFilterView;
  public View mUnloginView;
  public View mBackView;
  public View mCartView;

  /**
   * Required lookups fail with an exception if an id is missing from the layout, so a layout
   * change shows up at bind time.
   */
  public SearchResultActivity_ViewBinding(SearchResultActivity target, View source) {
    this.target = target;

    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mSearchEt'",
      EditText.class);
    View view;
    // Views that are both fields and click targets are looked up once, cast into the field, kept
    // in this binding and given a listener built with this binding and the activity.
    view = Utils.findRequiredView(source, R.id.product_search_sales, "field 'mProductSearchSales' and method 'onViewClicked'");
    target.mProductSearchSales = Utils.castView(view, R.id.product_search_sales, "field 'mProductSearchSales'", TextView.class);
    mSalesView = view;
    view.setOnClickListener(new SearchResultClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.product_search_price, "field 'mProductSearchPrice' and method 'onViewClicked'");
    target.mProductSearchPrice = Utils.castView(view, R.id.product_search_price, "field 'mProductSearchPrice'", TextView.class);
    mPriceView = view;
    view.setOnClickListener(new SearchResultProductPriceClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.product_search_filter, "field 'mProductSearchFilter' and method 'onViewClicked'");
    target.mProductSearchFilter = Utils.castView(view, R.id.product_search_filter, "field 'mProductSearchFilter'", TextView.class);
    mFilterView = view;
    view.setOnClickListener(new SearchResultProductFilterClickListener(this, target));
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", GRecyclerView.class);
    target.mTipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'mTipLayout'", LinearLayout.class);
    target.mTip = Utils.findRequiredViewAsType(source, R.id.txt_tip, "field 'mTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.unlogin, "field 'mUnloginBt' and method 'onViewClicked'");
    target.mUnloginBt = Utils.castView(view, R.id.unlogin, "field 'mUnloginBt'", Button.class);
    mUnloginView = view;
    view.setOnClickListener(new SearchResultUnloginClickListener(this, target));
    target.mCountTv = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCountTv'", TextView.class);
    // The back and cart buttons only take clicks, so they are kept in this binding but never
    // stored in the activity.
    view = Utils.findRequiredView(source, R.id.back_ib, "method 'onViewClicked'");
    mBackView = view;
    view.setOnClickListener(new SearchResultBackIbClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_shopping_car, "method 'onViewClicked'");
    mCartView = view;
    view.setOnClickListener(new SearchResultImgShoppingCarClickListener(this, target));
  }

  @Override
  public void unbind() {
    SearchResultActivity target = this.target;
    // A second call throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEt = null;
    target.mProductSearchSales = null;
    target.mProductSearchPrice = null;
    target.mProductSearchFilter = null;
    target.mRecyclerView = null;
    target.mTipLayout = null;
    target.mTip = null;
    target.mUnloginBt = null;
    target.mCountTv = null;

    // Removing each listener releases the listener object, which holds this binding and the
    // activity.
    mSalesView.setOnClickListener(null);
    mSalesView = null;
    mPriceView.setOnClickListener(null);
    mPriceView = null;
    mFilterView.setOnClickListener(null);
    mFilterView = null;
    mUnloginView.setOnClickListener(null);
    mUnloginView = null;
    mBackView.setOnClickListener(null);
    mBackView = null;
    mCartView.setOnClickListener(null);
    mCartView = null;
  }
}
