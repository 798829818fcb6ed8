/*
 * Hosts the login screen, showing either an SMS or a form login fragment in R.id.content and
 * switching when a fragment calls onSwitch. Each fragment is created lazily, added with a fixed
 * tag and afterwards only hidden or shown, while mFragment tracks the visible one. Pressing back
 * while logged out posts an event, cancels notifications and finishes.
 */
package com.dorletro.groupbuyxsm.ui.activity;

import android.support.v4.app.FragmentTransaction;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import app.event.IndexedPair;
import app.util.AppStateUtil;
import app.util.ActivityUtils;
import app.util.AppUtils;

import com.dorletro.groupbuyxsm.BaseActivity;
import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.fragment.LoginBaseFragment;
import com.dorletro.groupbuyxsm.fragment.LoginByFormFragment;
import com.dorletro.groupbuyxsm.fragment.LoginBySmsFragment;
import com.dorletro.groupbuyxsm.util.NotificationUtil;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity implements LoginBaseFragment.LoginSwitchListener {
    public LoginBySmsFragment mLoginBySmsFragment;
    public LoginByFormFragment mLoginByFormFragment;
    public LoginBaseFragment mFragment;
    /**
     * Modes for loadLayout; any other value just hides the current fragment.
     */
    public static final int LOGIN_BY_SMS = 1;
    public static final int LOGIN_BY_FORM = 2;
    private static final String TAG_SMS = "login_by_sms";
    private static final String TAG_FORM = "login_by_form";

    @Override
    public View getView() {
        return getLayoutInflater().inflate(R.layout.activity_login, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setStatusBarLightMode(this);
        AppUtils.init();
        // On recreation the FragmentManager has already restored the fragments, so they are picked
        // up by tag; otherwise loadLayout would add second copies.
        if (savedInstanceState != null) {
            restoreFragments();
        }
        // Runs on every creation: if the form fragment was visible, it is hidden and the SMS
        // fragment is shown.
        loadLayout(LOGIN_BY_SMS);
    }

    private void restoreFragments() {
        mLoginBySmsFragment = (LoginBySmsFragment) getSupportFragmentManager().findFragmentByTag(TAG_SMS);
        mLoginByFormFragment = (LoginByFormFragment) getSupportFragmentManager().findFragmentByTag(TAG_FORM);
        // The form counts as current only if it exists and is visible; otherwise the SMS fragment,
        // which may be null.
        mFragment = (mLoginByFormFragment != null && !mLoginByFormFragment.isHidden())
                ? mLoginByFormFragment : mLoginBySmsFragment;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (!AppStateUtil.isLoggedIn() && keyCode == KeyEvent.KEYCODE_BACK) {
            exitApp();
        }
        // The key still reaches the superclass, even after finish.
        return super.onKeyUp(keyCode, event);
    }

    private void exitApp() {
        IndexedPair pair = new IndexedPair();
        pair.index = 258;
        EventBus.getDefault().post(pair);
        NotificationUtil.cancelAll(this);
        finish();
    }

    private void loadLayout(int layout) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hiding the old fragment in the same transaction makes the swap a single commit.
        hideFragment(transaction);
        switch (layout) {
            case LOGIN_BY_SMS:
                // Later switches show the existing instance, keeping its state.
                if (mLoginBySmsFragment == null) {
                    mLoginBySmsFragment = LoginBySmsFragment.getInstance();
                    transaction.add(R.id.content, mLoginBySmsFragment, TAG_SMS);
                } else {
                    transaction.show(mLoginBySmsFragment);
                }
                mFragment = mLoginBySmsFragment;
                break;
            case LOGIN_BY_FORM:
                if (mLoginByFormFragment == null) {
                    mLoginByFormFragment = LoginByFormFragment.getInstance();
                    transaction.add(R.id.content, mLoginByFormFragment, TAG_FORM);
                } else {
                    transaction.show(mLoginByFormFragment);
                }
                mFragment = mLoginByFormFragment;
                break;
        }
        transaction.commit();
    }

    private void hideFragment(FragmentTransaction transaction) {
        if (mFragment == null) {
            return;
        }
        transaction.hide(mFragment);
    }

    @Override
    public void onSwitch(int mode) {
        loadLayout(mode);
    }
}
