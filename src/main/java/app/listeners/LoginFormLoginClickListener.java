/*
 * Hands a debounced click on to the login form fragment's onViewClicked together with the clicked
 * view.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.fragment.LoginByFormFragment;
import com.dorletro.groupbuyxsm.fragment.LoginByFormFragment_ViewBinding;

public class LoginFormLoginClickListener extends DebouncingOnClickListener {
    private final LoginByFormFragment_ViewBinding binding;
    private final LoginByFormFragment fragment;

    public LoginFormLoginClickListener(LoginByFormFragment_ViewBinding loginByFormFragment_viewBinding, LoginByFormFragment loginByFormFragment) {
        binding = loginByFormFragment_viewBinding;
        this.fragment = loginByFormFragment;
    }

    /**
     * The base class drops a tap that comes before its re-enable step runs, so a quick double tap
     * calls the fragment only once.
     */
    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
