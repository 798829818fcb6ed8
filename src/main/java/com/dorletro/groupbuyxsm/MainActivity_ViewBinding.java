/*
 * Binds MainActivity's four navigation containers and its goods-count label from a source view,
 * and attaches a MainNavClickListener to each container; unbind reverses this. The constructor
 * fills the target's fields and keeps a reference to every view that got a listener, so unbind can
 * detach the listeners after the target's fields are already null. Unbind may run only once.
 */
package com.dorletro.groupbuyxsm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.callbacks.MainNavClickListener;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    public View view2131231047;
    public View view2131231045;
    public View view2131231049;
    public View view2131231048;

    /**
     * Each findRequiredView lookup raises an error naming the described field if the id is absent
     * from source, so a layout missing any of these ids fails here rather than leaving a null
     * field.
     */
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.home_nav_ll, "field 'mNavigationHomeLl' and method 'onViewClicked'");
        target.mNavigationHomeLl = Utils.castView(view, R.id.home_nav_ll, "field 'mNavigationHomeLl'", LinearLayout.class);
        // The view is kept here as well as in the target field because unbind nulls the target
        // fields before it removes the listeners.
        view2131231047 = view;
        view.setOnClickListener(new MainNavClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.classy_nav_ll, "field 'mNavigationClassyLl' and method 'onViewClicked'");
        target.mNavigationClassyLl = Utils.castView(view, R.id.classy_nav_ll, "field 'mNavigationClassyLl'", LinearLayout.class);
        view2131231045 = view;
        view.setOnClickListener(new MainNavClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.shoppingcart_nav_ll, "field 'mNavigationShoppingcartLl' and method 'onViewClicked'");
        target.mNavigationShoppingcartLl = Utils.castView(view, R.id.shoppingcart_nav_ll, "field 'mNavigationShoppingcartLl'", RelativeLayout.class);
        view2131231049 = view;
        view.setOnClickListener(new MainNavClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.me_nav_ll, "field 'mNavigationMeLl' and method 'onViewClicked'");
        target.mNavigationMeLl = Utils.castView(view, R.id.me_nav_ll, "field 'mNavigationMeLl'", LinearLayout.class);
        view2131231048 = view;
        view.setOnClickListener(new MainNavClickListener(this, target));
        // This label gets no listener, so no view reference is kept for it.
        target.mGoodsCountTv = Utils.findRequiredViewAsType(source, R.id.goods_count_tv, "field 'mGoodsCountTv'", TextView.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNavigationHomeLl = null;
        target.mNavigationClassyLl = null;
        target.mNavigationShoppingcartLl = null;
        target.mNavigationMeLl = null;
        target.mGoodsCountTv = null;

        // The listeners are removed through the saved references, since the target fields were
        // nulled above.
        view2131231047.setOnClickListener(null);
        view2131231047 = null;
        view2131231045.setOnClickListener(null);
        view2131231045 = null;
        view2131231049.setOnClickListener(null);
        view2131231049 = null;
        view2131231048.setOnClickListener(null);
        view2131231048 = null;
    }
}
