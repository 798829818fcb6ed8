package com.dorletro.groupbuyxsm.ui.activity;

import android.os.Bundle;

import com.dorletro.groupbuyxsm.web.BaseWebActivity;

/**
 * Alipay's pay page, opened by the cashier with the extras url, title, pay_amount and orderSn.
 */
public class AliPayWebActivity extends BaseWebActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUrl();
    }
}
