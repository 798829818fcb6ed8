/*
 * Debounced click listener whose base class filters repeated taps and passes each remaining click,
 * with its view, to HomeFragment_backup.onViewClicked.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.fragment.HomeFragment_backup;
import com.dorletro.groupbuyxsm.fragment.HomeFragment_backup_ViewBinding;

public class HomeBackupViewClickListener extends DebouncingOnClickListener {

    private final HomeFragment_backup_ViewBinding binding;
    private final HomeFragment_backup fragment;

    public HomeBackupViewClickListener(HomeFragment_backup_ViewBinding viewBinding, HomeFragment_backup fragment1) {
        this.binding = viewBinding;
        this.fragment = fragment1;
    }

    @Override
    public void doClick(View v) {
        // Runs only for clicks the base class lets through, so a filtered repeat never reaches the
        // fragment.
        fragment.onViewClicked(v);
    }
}
