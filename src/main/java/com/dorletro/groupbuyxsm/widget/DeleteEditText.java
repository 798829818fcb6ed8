/*
 * Puts a borderless single-line text field and a clear icon side by side in a horizontal row. A
 * text watcher shows the icon whenever the field holds text and hides it when the field is empty.
 * The icon's click handler is given this whole view rather than the inner field.
 */
package com.dorletro.groupbuyxsm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.net.callbacks.SimpleTextWatcher;
import app.widget.DeleteEditTextClearListener;

/**
 * An EditText with a delete icon at its end. The icon shows while there is text and clears it
 * when clicked.
 */
public class DeleteEditText extends LinearLayout {
    public EditText mEditText;
    public ImageView mDelIv;

    public DeleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mEditText = new EditText(context);
        // The frame around both children comes from this view's own background.
        mEditText.setBackground(null);
        mEditText.setSingleLine();
        // The layout's android:hint belongs to the text field.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        mEditText.setHint(a.getText(0));
        a.recycle();
        // Weight 1 with zero width lets the field take whatever width the icon leaves.
        addView(mEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mDelIv = new ImageView(context);
        mDelIv.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        mDelIv.setVisibility(GONE);
        // The listener receives this wrapper, not the inner field.
        mDelIv.setOnClickListener(new DeleteEditTextClearListener(this));
        addView(mDelIv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // TextView calls its watchers for setText too, so clearing the text in code also
                // hides the icon.
                mDelIv.setVisibility(s.length() > 0 ? VISIBLE : GONE);
            }
        });
    }

    public EditText getEditText() {
        return mEditText;
    }

    /**
     * Gives the same result as getEditText(); a null argument throws NullPointerException.
     */
    public static EditText getEditText(DeleteEditText deleteEditText) {
        return deleteEditText.mEditText;
    }

    public ImageView getDelIv() {
        return mDelIv;
    }

    /**
     * Only the inner field gets the IME options; the row itself takes no input.
     */
    public void setImeOption(int imeOptions) {
        mEditText.setImeOptions(imeOptions);
    }
}
