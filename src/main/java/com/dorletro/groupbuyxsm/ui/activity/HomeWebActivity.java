/*
 * Creates the base web activity, then immediately calls its inherited loadUrl.
 */
package com.dorletro.groupbuyxsm.ui.activity;

import android.os.Bundle;

import com.dorletro.groupbuyxsm.web.BaseWebActivity;

public class HomeWebActivity extends BaseWebActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadUrl();
    }
}
