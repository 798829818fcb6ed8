/*
 * Passes a debounced click to LoginBySmsFragment.onViewClicked with the clicked view. The other
 * SMS login listeners here share that fragment method.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.fragment.LoginBySmsFragment;
import com.dorletro.groupbuyxsm.fragment.LoginBySmsFragment_ViewBinding;

public class LoginSmsByCodeClickListener extends DebouncingOnClickListener {
    private final LoginBySmsFragment_ViewBinding binding;
    private final LoginBySmsFragment fragment;

    public LoginSmsByCodeClickListener(LoginBySmsFragment_ViewBinding loginBySmsFragment_viewBinding, LoginBySmsFragment loginBySmsFragment) {
        binding = loginBySmsFragment_viewBinding;
        this.fragment = loginBySmsFragment;
    }

    /**
     * Reached only for clicks the base class accepts.
     */
    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
