/*
 * Forwards a debounced click to the login form fragment's onViewClicked with the clicked view; all
 * handling happens in the fragment.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.fragment.LoginByFormFragment;
import com.dorletro.groupbuyxsm.fragment.LoginByFormFragment_ViewBinding;

public class LoginFormSwitchtologin2ClickListener extends DebouncingOnClickListener {
    private final LoginByFormFragment_ViewBinding binding;
    private final LoginByFormFragment fragment;

    public LoginFormSwitchtologin2ClickListener(LoginByFormFragment_ViewBinding loginByFormFragment_viewBinding, LoginByFormFragment loginByFormFragment) {
        binding = loginByFormFragment_viewBinding;
        this.fragment = loginByFormFragment;
    }

    /**
     * Clicks the base class treats as repeats stop before this method, so the fragment sees each
     * accepted tap once.
     */
    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
