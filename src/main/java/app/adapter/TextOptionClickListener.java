/*
 * Reports a tap on an option row by calling the adapter's OnOptionClickListener with the stored
 * position. setClickListener must have been called first, since the result of getClickListener is
 * used directly.
 */
package app.adapter;

import android.view.View;

public class TextOptionClickListener implements View.OnClickListener {
    public final TextOptionAdapter adapter;
    public final int position;

    public TextOptionClickListener(TextOptionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override public void onClick(View view) {
        TextOptionAdapter.getClickListener(adapter).onOptionClick(position);
    }
}
