/*
 * Extends the shop-name row binding for the header row of unusable products. It adds a click
 * listener on the ticket text, which the parent binding already stored as mProfitTicketTv, and the
 * format string for the unusable-item count. unbind removes that listener and then runs the parent
 * chain.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.internal.Utils;

import app.adapter.UnusefulProductClickListener;

import com.dorletro.groupbuyxsm.R;

public class ShoppingCartAdapter$UnUsefulProductWithSHopNameHolder_ViewBinding extends ShoppingCartAdapter$ProductWithShopNameHolder_ViewBinding {
  public ShoppingCartAdapter.UnUsefulProductWithSHopNameHolder target;

  public View profitTicketView;

  public ShoppingCartAdapter$UnUsefulProductWithSHopNameHolder_ViewBinding(final ShoppingCartAdapter.UnUsefulProductWithSHopNameHolder target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description names only a method, because the field itself was already bound by the
    // parent constructor.
    view = Utils.findRequiredView(source, R.id.tv_profit_ticket, "method 'onViewClicked'");
    profitTicketView = view;
    view.setOnClickListener(new UnusefulProductClickListener(this, target));

    Context context = source.getContext();
    Resources res = context.getResources();
    target.mUnEffectiveFormat = res.getString(R.string.un_effective_product);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target = null;

    profitTicketView.setOnClickListener(null);
    profitTicketView = null;

    super.unbind();
  }
}
