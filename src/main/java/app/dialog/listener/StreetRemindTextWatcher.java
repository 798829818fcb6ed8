/*
 * Toggles a StreetBottomSheetDialogFragment's reminder view from the watched text after each edit.
 */
package app.dialog.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import app.net.callbacks.SimpleTextWatcher;

import com.dorletro.groupbuyxsm.dialog.StreetBottomSheetDialogFragment;

public class StreetRemindTextWatcher extends SimpleTextWatcher {
    public final StreetBottomSheetDialogFragment fragment;

    public StreetRemindTextWatcher(StreetBottomSheetDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Empty text shows the reminder; typing any character, even a space, hides it with GONE so
        // it frees its layout space.
        fragment.mRemindTv.setVisibility(TextUtils.isEmpty(editable.toString()) ? View.VISIBLE : View.GONE);
    }
}
