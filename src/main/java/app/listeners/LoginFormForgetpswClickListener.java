/*
 * Relays an accepted click to the login form fragment's onViewClicked, passing the view on so the
 * fragment's shared handler knows where it came from.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.fragment.LoginByFormFragment;
import com.dorletro.groupbuyxsm.fragment.LoginByFormFragment_ViewBinding;

public class LoginFormForgetpswClickListener extends DebouncingOnClickListener {
    private final LoginByFormFragment_ViewBinding binding;
    private final LoginByFormFragment fragment;

    public LoginFormForgetpswClickListener(LoginByFormFragment_ViewBinding loginByFormFragment_viewBinding, LoginByFormFragment loginByFormFragment) {
        binding = loginByFormFragment_viewBinding;
        this.fragment = loginByFormFragment;
    }

    /**
     * Fast repeat taps dropped by the base class never reach this call.
     */
    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
