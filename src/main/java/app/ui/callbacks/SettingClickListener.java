/*
 * Sends debounced clicks from the settings activity's bound views to its onViewClicked, which
 * chooses by the clicked view.
 */
package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.ui.activity.SettingActivity;
import com.dorletro.groupbuyxsm.ui.activity.SettingActivity_ViewBinding;

public class SettingClickListener extends DebouncingOnClickListener {
    public final SettingActivity_ViewBinding viewBinding;

    public final SettingActivity activity;

    public SettingClickListener(SettingActivity_ViewBinding viewBinding, SettingActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    /**
     * Quick repeat taps are dropped by the base class, so one action runs per accepted click.
     */
    @Override public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
