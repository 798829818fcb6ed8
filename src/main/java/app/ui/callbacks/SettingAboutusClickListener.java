/*
 * Hands debounced clicks to SettingActivity.onViewClicked. The activity and its
 * SettingActivity_ViewBinding are stored once at construction.
 */
package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.ui.activity.SettingActivity;
import com.dorletro.groupbuyxsm.ui.activity.SettingActivity_ViewBinding;

public class SettingAboutusClickListener extends DebouncingOnClickListener {
    public final SettingActivity_ViewBinding viewBinding;

    public final SettingActivity activity;

    public SettingAboutusClickListener(SettingActivity_ViewBinding viewBinding, SettingActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    /**
     * Called from the base onClick only for taps that pass its debounce, and the view goes through
     * unchanged.
     */
    @Override public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
