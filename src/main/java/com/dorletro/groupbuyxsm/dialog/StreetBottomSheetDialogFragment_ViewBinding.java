/*
 * Binds StreetBottomSheetDialogFragment's fourteen view fields from its layout. It attaches click
 * listeners to the four clickable views (get code, area, contract service and save), each listener
 * built with this binding and the fragment. Those four views are kept in fields so unbind can
 * remove their listeners. unbind nulls every field it set on the fragment and can be called only
 * once; the constructor must run on a layout holding every id, or it throws.
 */
package com.dorletro.groupbuyxsm.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.dialog.listener.StreetSheetFirstClickListener;
import app.dialog.listener.StreetSheetSecondClickListener;
import app.dialog.listener.StreetSheetThirdClickListener;
import app.dialog.listener.StreetSheetFourthClickListener;

import com.dorletro.groupbuyxsm.R;

public class StreetBottomSheetDialogFragment_ViewBinding implements Unbinder {
    public StreetBottomSheetDialogFragment target;
    public View view2131230908;
    public View view2131230765;
    public View view2131230830;
    public View view2131231217;

    public StreetBottomSheetDialogFragment_ViewBinding(StreetBottomSheetDialogFragment streetBottomSheetDialogFragment, View view) {
        this.target = streetBottomSheetDialogFragment;
        // Each findRequiredViewAsType throws with the quoted description if the id is missing or
        // the view has another type.
        streetBottomSheetDialogFragment.mTitle = Utils.findRequiredViewAsType(view, R.id.title, "field 'mTitle'", TextView.class);
        streetBottomSheetDialogFragment.mNameEt = Utils.findRequiredViewAsType(view, R.id.name_et, "field 'mNameEt'", EditText.class);
        streetBottomSheetDialogFragment.mShopNameEt = Utils.findRequiredViewAsType(view, R.id.shop_name_et, "field 'mShopNameEt'", EditText.class);
        streetBottomSheetDialogFragment.mPhoneEt = Utils.findRequiredViewAsType(view, R.id.phone_et, "field 'mPhoneEt'", EditText.class);
        streetBottomSheetDialogFragment.mSmsEt = Utils.findRequiredViewAsType(view, R.id.sms_et, "field 'mSmsEt'", EditText.class);
        // The get-code view is both a field and a click target, so one lookup feeds castView and
        // the kept view.
        View v = Utils.findRequiredView(view, R.id.getcode_tv, "field 'mGetcodeTv' and method 'onViewClicked'");
        streetBottomSheetDialogFragment.mGetcodeTv = Utils.castView(v, R.id.getcode_tv, "field 'mGetcodeTv'", TextView.class);
        this.view2131230908 = v;
        v.setOnClickListener(new StreetSheetFirstClickListener(this, streetBottomSheetDialogFragment));
        // The area view is cast to TextView to match the field's type, so the layout may use any
        // TextView subclass for it.
        v = Utils.findRequiredView(view, R.id.area_et, "field 'mAreaEt' and method 'onViewClicked'");
        streetBottomSheetDialogFragment.mAreaEt = Utils.castView(v, R.id.area_et, "field 'mAreaEt'", TextView.class);
        this.view2131230765 = v;
        v.setOnClickListener(new StreetSheetSecondClickListener(this, streetBottomSheetDialogFragment));
        // The address and reminder views get no listener here; the fragment adds the address
        // watcher itself in onViewCreated.
        streetBottomSheetDialogFragment.mAddressEt = Utils.findRequiredViewAsType(view, R.id.address_et, "field 'mAddressEt'", EditText.class);
        streetBottomSheetDialogFragment.mRemindTv = Utils.findRequiredViewAsType(view, R.id.remind_tv, "field 'mRemindTv'", TextView.class);
        v = Utils.findRequiredView(view, R.id.contract_server_tv, "field 'mContractServerTv' and method 'onViewClicked'");
        streetBottomSheetDialogFragment.mContractServerTv = Utils.castView(v, R.id.contract_server_tv, "field 'mContractServerTv'", TextView.class);
        this.view2131230830 = v;
        v.setOnClickListener(new StreetSheetThirdClickListener(this, streetBottomSheetDialogFragment));
        // Save is the fourth and last clickable view; its listener is built the same way as the
        // other three.
        v = Utils.findRequiredView(view, R.id.save_tv, "field 'mSaveTv' and method 'onViewClicked'");
        streetBottomSheetDialogFragment.mSaveTv = Utils.castView(v, R.id.save_tv, "field 'mSaveTv'", TextView.class);
        this.view2131231217 = v;
        v.setOnClickListener(new StreetSheetFourthClickListener(this, streetBottomSheetDialogFragment));
        // The last three containers are bound as LinearLayout, so the layout elements with these
        // ids must be of that type.
        streetBottomSheetDialogFragment.mBottomBarLl = Utils.findRequiredViewAsType(view, R.id.bottom_bar_ll, "field 'mBottomBarLl'", LinearLayout.class);
        streetBottomSheetDialogFragment.mBottom = Utils.findRequiredViewAsType(view, R.id.bottom, "field 'mBottom'", LinearLayout.class);
        streetBottomSheetDialogFragment.mLayout = Utils.findRequiredViewAsType(view, R.id.layout, "field 'mLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        StreetBottomSheetDialogFragment streetBottomSheetDialogFragment = this.target;
        if (streetBottomSheetDialogFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a repeated unbind throw at the check above instead of
        // nulling fields twice.
        this.target = null;
        streetBottomSheetDialogFragment.mTitle = null;
        streetBottomSheetDialogFragment.mNameEt = null;
        streetBottomSheetDialogFragment.mShopNameEt = null;
        streetBottomSheetDialogFragment.mPhoneEt = null;
        streetBottomSheetDialogFragment.mSmsEt = null;
        streetBottomSheetDialogFragment.mGetcodeTv = null;
        streetBottomSheetDialogFragment.mAreaEt = null;
        streetBottomSheetDialogFragment.mAddressEt = null;
        streetBottomSheetDialogFragment.mRemindTv = null;
        streetBottomSheetDialogFragment.mContractServerTv = null;
        streetBottomSheetDialogFragment.mSaveTv = null;
        streetBottomSheetDialogFragment.mBottomBarLl = null;
        streetBottomSheetDialogFragment.mBottom = null;
        streetBottomSheetDialogFragment.mLayout = null;
        // Listeners are removed from the kept views, since the fragment's fields were nulled above
        // and can no longer reach them.
        this.view2131230908.setOnClickListener(null);
        this.view2131230908 = null;
        this.view2131230765.setOnClickListener(null);
        this.view2131230765 = null;
        this.view2131230830.setOnClickListener(null);
        this.view2131230830 = null;
        this.view2131231217.setOnClickListener(null);
        this.view2131231217 = null;
    }
}
