/*
 * Binds the activity's annotated view fields to views found by id in a source view, and wires the
 * four clickable views to listener objects that receive both this binding and the activity. The
 * clickable views are kept in fields so unbind can detach their listeners after clearing the
 * activity's references. unbind succeeds only once per instance.
 */
package com.dorletro.groupbuyxsm.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.callbacks.RegisterInfoIvCloseClickListener;
import app.ui.callbacks.RegisterInfoTvServerClickListener;
import app.ui.callbacks.RegisterInfoTvLocationClickListener;
import app.ui.callbacks.RegisterInfoBtClickListener;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.view.GRecyclerView;

public class RegisterInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks a binding already released.
     */
    public RegisterInfoActivity target;

    /**
     * Kept only so unbind can remove the click listeners; these are the same views assigned to the
     * matching activity fields.
     */
    public View closeView;
    public View customerView;
    public View locationView;
    public View registerView;

    /**
     * Each lookup throws if the id is missing from source or the view has the wrong type, so a
     * layout mismatch fails at bind time. The description string appears in that error.
     */
    public RegisterInfoActivity_ViewBinding(RegisterInfoActivity target, View source) {
        this.target = target;

        View view;
        // For each clickable view, the View is found once, cast into the activity field, saved
        // here, then given its listener.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'mClose' and method 'onViewClicked'");
        target.mClose = Utils.castView(view, R.id.iv_close, "field 'mClose'", ImageView.class);
        closeView = view;
        view.setOnClickListener(new RegisterInfoIvCloseClickListener(this,target));
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_server, "field 'mCustomer' and method 'onViewClicked'");
        target.mCustomer = Utils.castView(view, R.id.tv_server, "field 'mCustomer'", TextView.class);
        customerView = view;
        view.setOnClickListener(new RegisterInfoTvServerClickListener(this,target));
        target.mAppLogoIv = Utils.findRequiredViewAsType(source, R.id.home_app_logo_img, "field 'mAppLogoIv'", ImageView.class);
        target.mNameEt = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mNameEt'", EditText.class);
        target.mShopNameEt = Utils.findRequiredViewAsType(source, R.id.et_shop_name, "field 'mShopNameEt'", EditText.class);
        target.mTobacooNoEt = Utils.findRequiredViewAsType(source, R.id.et_tobacco_no, "field 'mTobacooNoEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_location, "field 'mLocationTv' and method 'onViewClicked'");
        target.mLocationTv = Utils.castView(view, R.id.tv_location, "field 'mLocationTv'", TextView.class);
        locationView = view;
        view.setOnClickListener(new RegisterInfoTvLocationClickListener(this,target));
        target.mAddressEt = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mAddressEt'", EditText.class);
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'mRecyclerview'", GRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bt_register, "field 'mRegisterBt' and method 'onViewClicked'");
        target.mRegisterBt = Utils.castView(view, R.id.bt_register, "field 'mRegisterBt'", Button.class);
        registerView = view;
        view.setOnClickListener(new RegisterInfoBtClickListener(this,target));
    }

    @Override
    public void unbind() {
        RegisterInfoActivity target = this.target;
        // A second call throws because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field the constructor set, so the activity no longer holds its views.
        target.mClose = null;
        target.mTitleTv = null;
        target.mCustomer = null;
        target.mAppLogoIv = null;
        target.mNameEt = null;
        target.mShopNameEt = null;
        target.mTobacooNoEt = null;
        target.mLocationTv = null;
        target.mAddressEt = null;
        target.mRecyclerview = null;
        target.mRegisterBt = null;

        // Listeners are removed through the saved views, because the activity fields are already
        // null at this point.
        closeView.setOnClickListener(null);
        closeView = null;
        customerView.setOnClickListener(null);
        customerView = null;
        locationView.setOnClickListener(null);
        locationView = null;
        registerView.setOnClickListener(null);
        registerView = null;
    }
}
