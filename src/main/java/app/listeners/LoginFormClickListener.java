/*
 * Routes clicks on the form login screen to LoginByFormFragment.onViewClicked once the debouncing
 * base class has dropped repeated taps, so the fragment receives the clicked view itself.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.fragment.LoginByFormFragment;
import com.dorletro.groupbuyxsm.fragment.LoginByFormFragment_ViewBinding;

public class LoginFormClickListener extends DebouncingOnClickListener {
    private final LoginByFormFragment_ViewBinding binding;
    private final LoginByFormFragment fragment;

    public LoginFormClickListener(LoginByFormFragment_ViewBinding loginByFormFragment_viewBinding, LoginByFormFragment loginByFormFragment) {
        binding = loginByFormFragment_viewBinding;
        this.fragment = loginByFormFragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
