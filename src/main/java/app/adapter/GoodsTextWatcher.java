/*
 * Tracks edits to the input field of an SCartGoodsAdapter goods row, pins the caret to the end,
 * and hands user edits to validateInput.
 */
package app.adapter;

import android.text.Editable;

import app.net.callbacks.SimpleTextWatcher;

import com.dorletro.groupbuyxsm.adapter.SCartGoodsAdapter;

public class GoodsTextWatcher extends SimpleTextWatcher {
    public final SCartGoodsAdapter.GoodsViewHolder holder;
    public final SCartGoodsAdapter adapter;

    public GoodsTextWatcher(SCartGoodsAdapter.GoodsViewHolder holder, SCartGoodsAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    /**
     * The caret moves before the mLoadData check, so it also moves for a skipped change. The flag
     * is one-shot: it swallows one change and resets, and later edits are validated.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
        holder.mInputEt.setSelection(holder.mInputEt.getText().toString().length());
        // Ignore the change caused by loading data into the view
        if (adapter.mLoadData) {
            adapter.mLoadData = false;
            return;
        }
        holder.validateInput(editable);
    }
}
