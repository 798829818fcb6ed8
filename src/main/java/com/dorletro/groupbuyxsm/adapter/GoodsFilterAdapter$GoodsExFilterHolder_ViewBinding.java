/*
 * Binds the extra views of the category filter holder, which are its second-level and third-level
 * rows with their title, grid and container, and clears them again on unbind. The constructor
 * calls the parent binding first, so the shared section views and the expand toggle are bound
 * before these six. On unbind it nulls its own fields and then delegates to the parent, which
 * clears the shared fields and detaches the toggle's click listener.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.view.GRecyclerView;

public class GoodsFilterAdapter$GoodsExFilterHolder_ViewBinding extends GoodsFilterAdapter$GoodsFilterHolder_ViewBinding {
  public GoodsFilterAdapter.GoodsExFilterHolder target;

  public GoodsFilterAdapter$GoodsExFilterHolder_ViewBinding(GoodsFilterAdapter.GoodsExFilterHolder target,
      View source) {
    // Must come first: the parent binds the section title, grid, divider and expand toggle that
    // this holder inherits.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the inflated layout lacks the id, so item_filter_third must
    // contain all six views.
    target.mSecondTv = Utils.findRequiredViewAsType(source, R.id.second_tv, "field 'mSecondTv'", TextView.class);
    target.mSecondRecyclerview = Utils.findRequiredViewAsType(source, R.id.second_recyclerview, "field 'mSecondRecyclerview'", GRecyclerView.class);
    target.mSecondLl = Utils.findRequiredViewAsType(source, R.id.second_ll, "field 'mSecondLl'", LinearLayout.class);
    target.mThirdTv = Utils.findRequiredViewAsType(source, R.id.third_tv, "field 'mThirdTv'", TextView.class);
    target.mThirdRecyclerview = Utils.findRequiredViewAsType(source, R.id.third_recyclerview, "field 'mThirdRecyclerview'", GRecyclerView.class);
    target.mThirdLl = Utils.findRequiredViewAsType(source, R.id.third_ll, "field 'mThirdLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GoodsFilterAdapter.GoodsExFilterHolder target = this.target;
    // A second unbind fails here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSecondTv = null;
    target.mSecondRecyclerview = null;
    target.mSecondLl = null;
    target.mThirdTv = null;
    target.mThirdRecyclerview = null;
    target.mThirdLl = null;

    // Runs last so the parent can clear the shared fields and remove the toggle's click listener.
    super.unbind();
  }
}
