/*
 * Forwards debounced clicks on the SMS login screen to LoginBySmsFragment.onViewClicked with the
 * clicked view; the base class decides which taps count as repeats and skips them.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.fragment.LoginBySmsFragment;
import com.dorletro.groupbuyxsm.fragment.LoginBySmsFragment_ViewBinding;

public class LoginSmsClickListener extends DebouncingOnClickListener {
    private final LoginBySmsFragment_ViewBinding binding;
    private final LoginBySmsFragment fragment;

    public LoginSmsClickListener(LoginBySmsFragment_ViewBinding loginBySmsFragment_viewBinding, LoginBySmsFragment loginBySmsFragment) {
        binding = loginBySmsFragment_viewBinding;
        this.fragment = loginBySmsFragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
