/*
 * Click handler for a DeleteEditText's clear control: it empties the inner EditText and puts focus
 * back on it.
 */
package app.widget;

import android.view.View;

import com.dorletro.groupbuyxsm.widget.DeleteEditText;

public class DeleteEditTextClearListener implements View.OnClickListener {

    public final DeleteEditText editText;

    public DeleteEditTextClearListener( DeleteEditText editText){
        this.editText = editText;
    }

    @Override
    public void onClick(View view) {
        DeleteEditText.getEditText(editText).setText("");
        // The field is made focusable in both modes before requestFocus, because requestFocus does
        // nothing on a view that cannot take focus.
        DeleteEditText.getEditText(editText).setFocusable(true);
        DeleteEditText.getEditText(editText).setFocusableInTouchMode(true);
        DeleteEditText.getEditText(editText).requestFocus();
        DeleteEditText.getEditText(editText).findFocus();
    }
}
