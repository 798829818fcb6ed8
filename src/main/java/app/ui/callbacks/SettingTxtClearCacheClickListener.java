/*
 * Passes debounced clicks to SettingActivity.onViewClicked. The activity and its
 * SettingActivity_ViewBinding are supplied at construction and never reassigned.
 */
package app.ui.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.ui.activity.SettingActivity;
import com.dorletro.groupbuyxsm.ui.activity.SettingActivity_ViewBinding;

public class SettingTxtClearCacheClickListener extends DebouncingOnClickListener {
    public final SettingActivity_ViewBinding binding;
    public final SettingActivity activity;

    public SettingTxtClearCacheClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Reached only through the Butter Knife base onClick for taps its debounce lets through, and
     * the view is handed over unchanged.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
