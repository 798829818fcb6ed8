/*
 * Routes each accepted click to LoginByFormFragment.onViewClicked. It passes the view so the
 * handler it shares with the other login form listeners can tell them apart.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.fragment.LoginByFormFragment;
import com.dorletro.groupbuyxsm.fragment.LoginByFormFragment_ViewBinding;

public class LoginFormRegisterClickListener extends DebouncingOnClickListener {
    private final LoginByFormFragment_ViewBinding binding;
    private final LoginByFormFragment fragment;

    public LoginFormRegisterClickListener(LoginByFormFragment_ViewBinding loginByFormFragment_viewBinding, LoginByFormFragment loginByFormFragment) {
        binding = loginByFormFragment_viewBinding;
        this.fragment = loginByFormFragment;
    }

    /**
     * Runs only after the base class accepts the click.
     */
    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
