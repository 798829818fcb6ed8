/*
 * Routes clicks on the SMS login screen's bound views to the fragment's onViewClicked handler.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.fragment.LoginBySmsFragment;
import com.dorletro.groupbuyxsm.fragment.LoginBySmsFragment_ViewBinding;

public class LoginBySmsClickListener extends DebouncingOnClickListener {
    public final LoginBySmsFragment_ViewBinding binding;
    public final LoginBySmsFragment fragment;

    public LoginBySmsClickListener(LoginBySmsFragment_ViewBinding binding, LoginBySmsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base class calls doClick only when no click was handled just before, so a
        // rapid double tap reaches the fragment once.
        fragment.onViewClicked(view);
    }
}
