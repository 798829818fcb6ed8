/*
 * Sends each click the debouncing base class accepts on to the SMS login fragment's onViewClicked
 * with the clicked view.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.fragment.LoginBySmsFragment;
import com.dorletro.groupbuyxsm.fragment.LoginBySmsFragment_ViewBinding;

public class LoginSmsSwitchtologinClickListener extends DebouncingOnClickListener {
    private final LoginBySmsFragment_ViewBinding binding;
    private final LoginBySmsFragment fragment;

    public LoginSmsSwitchtologinClickListener(LoginBySmsFragment_ViewBinding loginBySmsFragment_viewBinding, LoginBySmsFragment loginBySmsFragment) {
        binding = loginBySmsFragment_viewBinding;
        this.fragment = loginBySmsFragment;
    }

    /**
     * The fragment reference is final and set once in the constructor, so every click goes to that
     * same fragment instance.
     */
    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
