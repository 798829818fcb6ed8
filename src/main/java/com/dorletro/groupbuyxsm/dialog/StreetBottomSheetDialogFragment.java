/*
 * Bottom sheet that collects a shop owner's name, shop name, phone, SMS code, area and street
 * address and hands them to a StreetActionListener. The caller creates it with getInstance, then
 * supplies an OrderBean with setData and a listener with setListener before it is shown, since
 * onViewCreated fills the fields from the bean. A tap on the get-code view asks the listener for a
 * code, and setCodeSuccess then locks that view and starts the countdown. Save checks the fields
 * and submits them. An area tap goes to the host activity, and setArea writes a chosen area back.
 */
package com.dorletro.groupbuyxsm.dialog;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.dialog.listener.StreetCodeCountDownTimer;
import app.dialog.listener.StreetRemindTextWatcher;
import app.util.AppUtils;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.bean.OrderBean;
import com.dorletro.groupbuyxsm.ui.activity.FillOrderActivity;

public class StreetBottomSheetDialogFragment extends CommBottomDialogFragment {

    @BindView(R.id.name_et)
    public EditText mNameEt;
    @BindView(R.id.shop_name_et)
    public EditText mShopNameEt;
    @BindView(R.id.phone_et)
    public EditText mPhoneEt;
    @BindView(R.id.sms_et)
    public EditText mSmsEt;
    @BindView(R.id.getcode_tv)
    public TextView mGetcodeTv;
    @BindView(R.id.area_et)
    public TextView mAreaEt;
    @BindView(R.id.address_et)
    public EditText mAddressEt;
    @BindView(R.id.remind_tv)
    public TextView mRemindTv;
    @BindView(R.id.contract_server_tv)
    public TextView mContractServerTv;
    @BindView(R.id.save_tv)
    public TextView mSaveTv;
    @BindView(R.id.bottom_bar_ll)
    public LinearLayout mBottomBarLl;
    @BindView(R.id.bottom)
    public LinearLayout mBottom;
    @BindView(R.id.title)
    public TextView mTitle;
    @BindView(R.id.layout)
    public LinearLayout mLayout;

    /**
     * Read only in onViewCreated, and cleared in onDestroy.
     */
    public OrderBean mOrderBean;
    public StreetActionListener mListener;
    /**
     * Per Android's CountDownTimer, this runs for 100 * 1200 = 120000 ms (two minutes) and ticks
     * every 1000 ms. It is created with the fragment and started only by setCodeSuccess.
     */
    public CountDownTimer cdt = new StreetCodeCountDownTimer(this, 100 * 1200,1000);

    public static StreetBottomSheetDialogFragment getInstance() {
        return new StreetBottomSheetDialogFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_street_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The watcher is added before the fields are filled, so it also sees the prefilled address
        // text. Each value passes through AppUtils.converNullToStr before setText.
        mAddressEt.addTextChangedListener(new StreetRemindTextWatcher(this));
        mNameEt.setText(AppUtils.converNullToStr(mOrderBean.getMemberName()));
        mShopNameEt.setText(AppUtils.converNullToStr(mOrderBean.getShopName()));
        mPhoneEt.setText(AppUtils.converNullToStr(mOrderBean.getMobile()));
        mAreaEt.setText(AppUtils.converNullToStr(mOrderBean.getAddressArea()));
        mAddressEt.setText(AppUtils.converNullToStr(mOrderBean.getAddressInfo()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops any countdown that is still running after the fragment is gone.
        cdt.cancel();
        mOrderBean = null;
    }

    @OnClick({R.id.getcode_tv, R.id.contract_server_tv, R.id.save_tv, R.id.area_et})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.getcode_tv:
                if (mListener != null) {
                    // The listener's getCode receives the phone field's text, not the SMS code
                    // field.
                    mListener.getCode(mPhoneEt.getText().toString());
                }
                break;
            case R.id.contract_server_tv:
                if (mListener != null){
                    mListener.onContractClick();
                }
                break;
            case R.id.save_tv :
                saveInfo();
                break;
            case R.id.area_et :
                // only FillOrderActivity shows this sheet; the first tap loads provinces, later taps reopen its dialog
                FillOrderActivity activity = (FillOrderActivity) getActivity();
                if (activity.mAreaBottomDialog == null) {
                    activity.getStreet(null, false);
                } else {
                    activity.mAreaBottomDialog.show();
                }
                break;
            default:
                break;
        }
    }

    private void saveInfo(){
        // Fields are checked in this order: name, shop name, phone, code and street address. The
        // first empty one shows its toast and stops the save. For example, with only the code
        // blank, the code toast appears and submit is not called. The area is not checked.
        String address = mNameEt.getText().toString();
        if (TextUtils.isEmpty(address)) {
            toastMessage("店主姓名不能为空");
            return;
        }
        String storeName = mShopNameEt.getText().toString();
        if (TextUtils.isEmpty(storeName)) {
            toastMessage("店铺名称不能为空");
            return;
        }
        String phoneNum = mPhoneEt.getText().toString();
        if (TextUtils.isEmpty(phoneNum)) {
            toastMessage("手机号不能为空");
            return;
        }
        String code = mSmsEt.getText().toString();
        if (TextUtils.isEmpty(code)) {
            toastMessage("验证码不能为空");
            return;
        }
        String streetAddress = mAddressEt.getText().toString();
        if (TextUtils.isEmpty(streetAddress)) {
            toastMessage("详细地址不能为空");
            return;
        }
        if (mListener != null){
            // The area is the one mAreaEt shows: the order's own area, or the one picked in the
            // area dialog. Arguments follow the interface's parameter order.
            mListener.submit(address, phoneNum, code, streetAddress, mAreaEt.getText().toString(), storeName);
        }
    }

    /**
     * Disables the get-code view, starts the countdown and moves the cursor to the SMS field; the
     * views must be bound when this is called.
     */
    public void setCodeSuccess(){
        mGetcodeTv.setEnabled(false);
        cdt.start();
        mSmsEt.requestFocus();
    }

    public void setData(OrderBean orderBean) {
        mOrderBean = orderBean;
    }

    public void setListener(StreetActionListener listener) {
        mListener = listener;
    }

    /**
     * An empty address is still shown as empty, but the reminder is hidden only for non-empty
     * text.
     */
    public void setArea(String address){
        mAreaEt.setText(address);
        if (!TextUtils.isEmpty(address)){
            mRemindTv.setVisibility(View.GONE);
        }
    }

    /**
     * Callbacks the sheet uses for a code request, a submit with the entered values, and a tap on
     * the contract service view.
     */
    public interface StreetActionListener {
        void getCode(String code);

        /**
         * saveInfo passes the name field as address and the area text as city.
         */
        void submit(String address, String phone, String code, String streetAddress, String city, String shopName);

        void onContractClick();
    }
}
