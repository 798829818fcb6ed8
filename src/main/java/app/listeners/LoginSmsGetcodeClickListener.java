/*
 * Forwards a debounced click to LoginBySmsFragment.onViewClicked together with the view that
 * received it.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.fragment.LoginBySmsFragment;
import com.dorletro.groupbuyxsm.fragment.LoginBySmsFragment_ViewBinding;

public class LoginSmsGetcodeClickListener extends DebouncingOnClickListener {
    private final LoginBySmsFragment_ViewBinding binding;
    private final LoginBySmsFragment fragment;

    public LoginSmsGetcodeClickListener(LoginBySmsFragment_ViewBinding loginBySmsFragment_viewBinding, LoginBySmsFragment loginBySmsFragment) {
        binding = loginBySmsFragment_viewBinding;
        this.fragment = loginBySmsFragment;
    }

    /**
     * A second tap that comes before the base class re-enables clicks never gets here, so the
     * fragment's handler runs once for a quick double tap.
     */
    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
