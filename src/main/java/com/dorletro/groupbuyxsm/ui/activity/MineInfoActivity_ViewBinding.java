/*
 * Binds the activity's views and two format strings from a layout root and gives six clickable
 * views listener objects that receive both this binding and the activity. Each clickable view is
 * kept in a field so unbind can remove its listener. unbind may run only once: it throws
 * IllegalStateException when target is already null, then nulls every bound view field in the
 * activity and every stored view.
 */
package com.dorletro.groupbuyxsm.ui.activity;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.callbacks.MineInfoClickListener;
import app.ui.callbacks.MineInfoGetcodeTvClickListener;
import app.ui.callbacks.MineInfoProvincesClickListener;
import app.ui.callbacks.MineInfoLicenceIvClickListener;
import app.ui.callbacks.MineInfoDelIvClickListener;
import app.ui.callbacks.MineInfoBackClickListener;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.view.RoundImageView;

public class MineInfoActivity_ViewBinding implements Unbinder {
  public MineInfoActivity target;

  public View getCodeView;

  public View licenceView;

  public View operationView;

  public View deleteView;

  public View backView;

  public View provincesView;

  /**
   * Required lookups throw when the id is missing from source; the description string names the
   * field or method for that error message.
   */
  public MineInfoActivity_ViewBinding(final MineInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up once, cast to its field type, stored for unbind and given
    // its listener.
    view = Utils.findRequiredView(source, R.id.operation, "field 'mOperation' and method 'onViewClicked'");
    target.mOperation = Utils.castView(view, R.id.operation, "field 'mOperation'", TextView.class);
    operationView = view;
    view.setOnClickListener(new MineInfoClickListener(this,target));
    target.mShopkeeperNameEt = Utils.findRequiredViewAsType(source, R.id.shopkeeper_name_et, "field 'mShopkeeperNameEt'", EditText.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", EditText.class);
    target.mSmsCodeEt = Utils.findRequiredViewAsType(source, R.id.sms_code_et, "field 'mSmsCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getcode_tv, "field 'mGetcodeTv' and method 'onViewClicked'");
    target.mGetcodeTv = Utils.castView(view, R.id.getcode_tv, "field 'mGetcodeTv'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new MineInfoGetcodeTvClickListener(this,target));
    target.mShopNameEt = Utils.findRequiredViewAsType(source, R.id.shop_name_et, "field 'mShopNameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.provinces, "field 'mProvincesCity' and method 'onViewClicked'");
    target.mProvincesCity = Utils.castView(view, R.id.provinces, "field 'mProvincesCity'", TextView.class);
    provincesView = view;
    view.setOnClickListener(new MineInfoProvincesClickListener(this,target));
    target.mAddressEt = Utils.findRequiredViewAsType(source, R.id.address_et, "field 'mAddressEt'", EditText.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmsLayout = Utils.findRequiredViewAsType(source, R.id.sms_layout, "field 'mSmsLayout'", LinearLayout.class);
    target.mLicenceLl = Utils.findRequiredViewAsType(source, R.id.licence_ll, "field 'mLicenceLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.licence_iv, "field 'mLicenceIv' and method 'onViewClicked'");
    target.mLicenceIv = Utils.castView(view, R.id.licence_iv, "field 'mLicenceIv'", RoundImageView.class);
    licenceView = view;
    view.setOnClickListener(new MineInfoLicenceIvClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.del_iv, "field 'mDelIv' and method 'onViewClicked'");
    target.mDelIv = Utils.castView(view, R.id.del_iv, "field 'mDelIv'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new MineInfoDelIvClickListener(this,target));
    target.mAreaLayout = Utils.findRequiredViewAsType(source, R.id.area_layout, "field 'mAreaLayout'", LinearLayout.class);
    target.mNewPhoneRemindTv = Utils.findRequiredViewAsType(source, R.id.new_phone_remind_tv, "field 'mNewPhoneRemindTv'", TextView.class);
    target.mPhotoLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'mPhotoLayout'", LinearLayout.class);
    // The back view has no field in the activity; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new MineInfoBackClickListener(this,target));
    // Both format strings come from the resources of source's context.
    Resources res = source.getContext().getResources();
    target.mNumberCheckingFormat = res.getString(R.string.number_checking_format);
    target.mNumberCheckFailFormat = res.getString(R.string.number_check_fail_format);
  }

  @Override
  public void unbind() {
    MineInfoActivity target = this.target;
    // A second unbind fails here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOperation = null;
    target.mShopkeeperNameEt = null;
    target.mPhoneEt = null;
    target.mSmsCodeEt = null;
    target.mGetcodeTv = null;
    target.mShopNameEt = null;
    target.mProvincesCity = null;
    target.mAddressEt = null;
    target.mTitle = null;
    target.mRecyclerView = null;
    target.mSmsLayout = null;
    target.mLicenceLl = null;
    target.mLicenceIv = null;
    target.mDelIv = null;
    target.mAreaLayout = null;
    target.mNewPhoneRemindTv = null;
    target.mPhotoLayout = null;

    // Removing each listener drops the view's reference to a listener that holds the activity.
    operationView.setOnClickListener(null);
    operationView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    provincesView.setOnClickListener(null);
    provincesView = null;
    licenceView.setOnClickListener(null);
    licenceView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
