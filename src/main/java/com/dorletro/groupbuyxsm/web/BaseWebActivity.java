package com.dorletro.groupbuyxsm.web;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.OnClick;

import com.dorletro.groupbuyxsm.BaseActivity;
import com.dorletro.groupbuyxsm.R;

/**
 * Shows the page of the "url" extra under a bar with a back view and the "title" extra. Subclasses
 * call loadUrl() after super.onCreate.
 */
public class BaseWebActivity extends BaseActivity {

    public TextView mTitle;
    public WebView mWebView;

    @Override
    public View getView() {
        return getLayoutInflater().inflate(R.layout.activity_base_web, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTitle = findViewById(R.id.title);
        mWebView = findViewById(R.id.webview);
        mTitle.setText(getIntent().getStringExtra("title"));
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Links and redirects stay in this page instead of opening a browser.
        mWebView.setWebViewClient(new WebViewClient());
    }

    public void loadUrl() {
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
