/*
 * Calls LoginByFormFragment.onViewClicked with the clicked view each time the debouncing base
 * class accepts a click.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.fragment.LoginByFormFragment;
import com.dorletro.groupbuyxsm.fragment.LoginByFormFragment_ViewBinding;

public class LoginFormIvShowPasswordClickListener extends DebouncingOnClickListener {
    private final LoginByFormFragment_ViewBinding binding;
    private final LoginByFormFragment fragment;

    public LoginFormIvShowPasswordClickListener(LoginByFormFragment_ViewBinding loginByFormFragment_viewBinding, LoginByFormFragment loginByFormFragment) {
        binding = loginByFormFragment_viewBinding;
        this.fragment = loginByFormFragment;
    }

    /**
     * The listener keeps no state besides the two references stored in the constructor, so the
     * same instance can serve every click on its view.
     */
    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
