/*
 * Relays a debounced click to HomeFragment_backup.onViewClicked with the clicked view. The
 * fragment and binding references are private and final, set once in the constructor.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.fragment.HomeFragment_backup;
import com.dorletro.groupbuyxsm.fragment.HomeFragment_backup_ViewBinding;

public class HomeBackupViewIvHelpClickListener extends DebouncingOnClickListener {

    private final HomeFragment_backup_ViewBinding binding;
    private final HomeFragment_backup fragment;

    public HomeBackupViewIvHelpClickListener(HomeFragment_backup_ViewBinding viewBinding, HomeFragment_backup fragment1) {
        this.binding = viewBinding;
        this.fragment = fragment1;
    }

    /**
     * Only clicks accepted by the base class get here, and the view is passed through unchanged.
     */
    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
