/*
 * Forwards a debounced click to LoginByFormFragment.onViewClicked with the clicked view. Several
 * login form listeners here share that target, so the view alone identifies the source.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.fragment.LoginByFormFragment;
import com.dorletro.groupbuyxsm.fragment.LoginByFormFragment_ViewBinding;

public class LoginFormCustomerClickListener extends DebouncingOnClickListener {
    private final LoginByFormFragment_ViewBinding binding;
    private final LoginByFormFragment fragment;

    public LoginFormCustomerClickListener(LoginByFormFragment_ViewBinding loginByFormFragment_viewBinding, LoginByFormFragment loginByFormFragment) {
        binding = loginByFormFragment_viewBinding;
        this.fragment = loginByFormFragment;
    }

    /**
     * Invoked by the base class only for clicks it accepts.
     */
    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
