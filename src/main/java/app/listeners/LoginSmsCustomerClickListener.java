/*
 * Relays each accepted click to the SMS login fragment's onViewClicked, handing over the clicked
 * view so its shared handler receives the source.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.fragment.LoginBySmsFragment;
import com.dorletro.groupbuyxsm.fragment.LoginBySmsFragment_ViewBinding;

public class LoginSmsCustomerClickListener extends DebouncingOnClickListener {
    private final LoginBySmsFragment_ViewBinding binding;
    private final LoginBySmsFragment fragment;

    public LoginSmsCustomerClickListener(LoginBySmsFragment_ViewBinding loginBySmsFragment_viewBinding, LoginBySmsFragment loginBySmsFragment) {
        binding = loginBySmsFragment_viewBinding;
        this.fragment = loginBySmsFragment;
    }

    /**
     * The view is passed as given; this listener adds no logic of its own.
     */
    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
