/*
 * Sends debounced clicks to SettingActivity.onViewClicked. The activity and its
 * SettingActivity_ViewBinding are held in final fields set once, when the listener is built.
 */
package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.ui.activity.SettingActivity;
import com.dorletro.groupbuyxsm.ui.activity.SettingActivity_ViewBinding;

public class SettingLoginResetPasswordClickListener extends DebouncingOnClickListener {
    public final SettingActivity_ViewBinding viewBinding;

    public final SettingActivity activity;

    public SettingLoginResetPasswordClickListener(SettingActivity_ViewBinding viewBinding, SettingActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    /**
     * The base onClick invokes this once per accepted tap, and the clicked view is passed straight
     * to the activity.
     */
    @Override public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
