/*
 * Keeps a view's enabled state in step with its bound text inputs. Each input gets a watcher that
 * calls update after every edit, and update rescans all inputs, sets the view, and reports to the
 * listener only when the result differs from mEnabled.
 */
package app.util;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.net.callbacks.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Enables the view while every bound input holds text, and tells the listener each time that
 * state changes. It starts as disabled; nothing is reported until an input changes.
 */
public class ButtonEnabler {
    private final View mView;
    private final List<TextView> mInputs = new ArrayList<>();
    /**
     * This is the last state given to the listener, and it starts false, so the listener first
     * hears true once every input is filled.
     */
    private boolean mEnabled;
    private OnEnabledChangeListener mListener;

    public ButtonEnabler(View view) {
        mView = view;
    }

    /**
     * Each call adds to the list, so binding one input twice gives it two watchers and update runs
     * twice per edit.
     */
    public void bindInputs(TextView... inputs) {
        for (TextView input : inputs) {
            mInputs.add(input);
            input.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    update();
                }
            });
        }
    }

    public void setOnEnabledChangeListener(OnEnabledChangeListener listener) {
        mListener = listener;
    }

    private void update() {
        boolean enabled = true;
        for (TextView input : mInputs) {
            if (TextUtils.isEmpty(input.getText())) {
                enabled = false;
                break;
            }
        }
        // The view's state is set on every edit, even when it has not changed, while the listener
        // is called only on a change.
        mView.setEnabled(enabled);
        // With two inputs, where the first is filled and the second is still empty, enabled stays
        // false, equal to mEnabled, so there is no callback. Filling the second input flips the
        // state and fires onEnabledChange(true) once.
        if (enabled != mEnabled) {
            mEnabled = enabled;
            if (mListener != null) {
                mListener.onEnabledChange(enabled);
            }
        }
    }

    public interface OnEnabledChangeListener {
        void onEnabledChange(boolean enabled);
    }
}
