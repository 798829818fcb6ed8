/*
 * Connects a shopping-cart fragment to its inflated layout. The constructor finds each view by id
 * and stores it in the fragment's fields, copies five strings from resources into the fragment,
 * and gives five views a click listener. The five clickable views are also kept in this binding's
 * own fields so that unbind() can later remove their listeners. unbind() works once: it clears the
 * fragment's view fields and the listeners, and a second call throws IllegalStateException.
 */
package com.dorletro.groupbuyxsm.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.listeners.ShoppingCartFragmentBtSettleClickListener;
import app.listeners.ShoppingCartFragmentTvSearchClickListener;
import app.listeners.ShoppingCartFragmentCbAllClickListener;
import app.listeners.ShoppingCartFragmentTvEditClickListener;
import app.listeners.ShoppingCartFragmentBtDeleteAllClickListener;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.view.GRecyclerView;

public class ShoppingCartFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(), which uses null as its "already cleared" mark.
     */
    public ShoppingCartFragment target;

    /**
     * Each of these five view fields holds a clickable view only so that unbind() can clear its
     * listener; the constructor sets them and unbind() nulls them.
     */
    public View settleView;

    public View searchView;

    public View allCheckView;

    public View editView;

    public View deleteAllView;

    /**
     * source is the root of the fragment's layout. Every lookup is required, so a layout that
     * lacks one of these ids, or has a view of another type there, makes the constructor throw;
     * the quoted text names the field or method involved.
     */
    public ShoppingCartFragment_ViewBinding(final ShoppingCartFragment target, View source) {
        this.target = target;

        // Reused for each view that gets both a field and a listener.
        View view;
        target.mCartRecyclerView = Utils.findRequiredViewAsType(source, R.id.cart_recycler_view, "field 'mCartRecyclerView'", GRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.cb_all, "field 'mAllCheckBox' and method 'onViewClicked'");
        // The view already found is cast rather than looked up a second time, so the field and the
        // listener share one view.
        target.mAllCheckBox = Utils.castView(view, R.id.cb_all, "field 'mAllCheckBox'", CheckBox.class);
        allCheckView = view;
        view.setOnClickListener(new ShoppingCartFragmentCbAllClickListener(this, target));
        target.mTotalTv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'mTotalTv'", TextView.class);
        target.mRealTotalTv = Utils.findRequiredViewAsType(source, R.id.real_total_tv, "field 'mRealTotalTv'", TextView.class);
        target.mRuleTv = Utils.findRequiredViewAsType(source, R.id.rule_tv, "field 'mRuleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_settle, "field 'mSettleBt' and method 'onViewClicked'");
        // mSettleBt is typed as a TextView, so a Button in the layout also passes this cast.
        target.mSettleBt = Utils.castView(view, R.id.bt_settle, "field 'mSettleBt'", TextView.class);
        settleView = view;
        view.setOnClickListener(new ShoppingCartFragmentBtSettleClickListener(this, target));
        target.mPriceLl = Utils.findRequiredViewAsType(source, R.id.allPriceLl, "field 'mPriceLl'", LinearLayout.class);
        target.mTagTv = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTagTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_edit, "field 'mEditTv' and method 'onViewClicked'");
        target.mEditTv = Utils.castView(view, R.id.tv_edit, "field 'mEditTv'", TextView.class);
        editView = view;
        view.setOnClickListener(new ShoppingCartFragmentTvEditClickListener(this, target));
        target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.emptyLl, "field 'mEmptyLl'", LinearLayout.class);
        target.mBottomBarRl = Utils.findRequiredViewAsType(source, R.id.bottomBarRl, "field 'mBottomBarRl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.bt_delete_all, "field 'mDeleteAllBt' and method 'onViewClicked'");
        // This cast needs a Button or a subclass of Button.
        target.mDeleteAllBt = Utils.castView(view, R.id.bt_delete_all, "field 'mDeleteAllBt'", Button.class);
        deleteAllView = view;
        view.setOnClickListener(new ShoppingCartFragmentBtDeleteAllClickListener(this, target));
        // The search view is only wired for clicks and assigned to no field.
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        searchView = view;
        view.setOnClickListener(new ShoppingCartFragmentTvSearchClickListener(this, target));

        // The strings are read through the root view's context, so they follow that context's
        // resource configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        // These strings are copied once at bind time, and unbind() leaves them on the fragment.
        target.mRuleFormat1 = res.getString(R.string.rule_format1);
        target.mRuleFormat2 = res.getString(R.string.rule_format2);
        target.mProfitPrice = res.getString(R.string.profit_price);
        target.mOrgialPrice = res.getString(R.string.orgial_price);
        target.mGoSettle = res.getString(R.string.goSettle);
    }

    @Override
    public void unbind() {
        ShoppingCartFragment target = this.target;
        // A second unbind() throws here, before anything is changed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Code in the fragment that reads these view fields after unbind() gets null.
        target.mCartRecyclerView = null;
        target.mAllCheckBox = null;
        target.mTotalTv = null;
        target.mRealTotalTv = null;
        target.mRuleTv = null;
        target.mSettleBt = null;
        target.mPriceLl = null;
        target.mTagTv = null;
        target.mEditTv = null;
        target.mEmptyLl = null;
        target.mBottomBarRl = null;
        target.mDeleteAllBt = null;

        // After this, clicks on the old views no longer reach the fragment's handlers.
        settleView.setOnClickListener(null);
        settleView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        allCheckView.setOnClickListener(null);
        allCheckView = null;
        editView.setOnClickListener(null);
        editView = null;
        deleteAllView.setOnClickListener(null);
        deleteAllView = null;
    }
}
