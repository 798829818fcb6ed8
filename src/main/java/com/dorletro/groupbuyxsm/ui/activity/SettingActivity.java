/*
 * Runs the settings screen: it shows or hides the change-password and logout rows based on the
 * login state and opens the password, about and login screens. Logout first asks for confirmation,
 * then calls the logout API with a LogoutSubscriber that receives this activity. LoginOut then
 * clears the login flag, posts the tab event, opens the login screen and finishes this one.
 */
package com.dorletro.groupbuyxsm.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.event.IndexedPair;
import app.net.ApiManager;
import app.ui.callbacks.LogoutSubscriber;
import app.util.AppStateUtil;
import app.util.ActivityUtils;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.BaseActivity;
import com.dorletro.groupbuyxsm.dialog.CommRemindDialogFragment;

import org.greenrobot.eventbus.EventBus;
import app.refresh.ExceptionCallback;

/**
 * Implements ExceptionCallback and passes itself to LogoutSubscriber twice, once as an activity
 * and once as this callback.
 */
public class SettingActivity extends BaseActivity implements ExceptionCallback {


    @BindView(R.id.img_back)
    public ImageView mBack;
    @BindView(R.id.title)
    public android.widget.TextView mTitle;
    @BindView(R.id.login_reset_password)
    public RelativeLayout mChangePsw;
    @BindView(R.id.aboutus)
    public RelativeLayout mAboutus;
    @BindView(R.id.exit_account)
    public RelativeLayout mExit;
    @BindView(R.id.cache_tv)
    public TextView mCacheTv;

    @Override
    public View getView() {
        return this.getLayoutInflater().inflate(R.layout.activity_setting, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setStatusBarColor(this, R.color.bg_btn_pressed);
        ActivityUtils.setStatusBarLightMode(this);
        mTitle.setText(R.string.setting);

        // The argument is true when nobody is logged in, which hides the account rows.
        showLoginBefore(!AppStateUtil.isLoggedIn());
    }

    private void showLoginBefore(boolean isLogout) {
        // Hiding both rows leaves logged-out users with no password change or logout option.
        if (isLogout) {
            mChangePsw.setVisibility(View.GONE);
            mExit.setVisibility(View.GONE);
        } else {
            mChangePsw.setVisibility(View.VISIBLE);
            mExit.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.img_back, R.id.login_reset_password, R.id.txt_clear_cache, R.id.aboutus, R.id.exit_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.login_reset_password:
                startActivity(new Intent(this, ChangePswActivity.class));
                break;
            case R.id.txt_clear_cache:
                // Clearing the cache only shows the no_cache message; nothing is deleted.
                toastMessage(getResources().getString(R.string.no_cache));
                break;
            case R.id.aboutus:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.exit_account:
                CommRemindDialogFragment instance = CommRemindDialogFragment.getInstance();
                instance.setRemindText(getString(R.string.logout));
                // The logout request is sent only when the confirmation is accepted.
                instance.setConfirmListener(dialogView -> ApiManager.getInstance().logout(new LogoutSubscriber(SettingActivity.this, SettingActivity.this))).show(getSupportFragmentManager(), "show");
                break;
        }
    }
    
    public final void LoginOut() {
        // Does nothing if the screen was already destroyed, so a logout result that arrives late
        // opens no screens.
        if (isDestroyed()) {
            return;
        }
        // The login flag is cleared, then the tab event is posted before the login screen opens and
        // this screen finishes.
        AppStateUtil.setLoggedIn(false);
        switchTabAndUpdate();
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    // Tells the main screen which tab to select
    private void switchTabAndUpdate() {
        IndexedPair indexedPair = new IndexedPair();
        // The tab id is carried as the event's index.
        indexedPair.index = R.id.rb_index_me;
        EventBus.getDefault().post(indexedPair);
    }

}
