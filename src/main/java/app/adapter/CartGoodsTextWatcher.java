/*
 * Watches the input field of a cart goods row, keeps its caret at the end, and passes user edits
 * to the row's holder.
 */
package app.adapter;

import android.text.Editable;

import app.net.callbacks.SimpleTextWatcher;

import com.dorletro.groupbuyxsm.adapter.CartGoodsAdapter;

public class CartGoodsTextWatcher extends SimpleTextWatcher {
    public final CartGoodsAdapter.GoodsViewHolder holder;
    public final CartGoodsAdapter adapter;

    public CartGoodsTextWatcher(CartGoodsAdapter.GoodsViewHolder holder, CartGoodsAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    /**
     * The caret moves before the mLoadData check, so it moves even for a skipped change. The flag
     * is one-shot: a true value swallows exactly one change and resets, and the next edit reaches
     * onInputChanged.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
        // For the text "12", this sets the caret to index 2, after the last character.
        holder.mInputEt.setSelection(holder.mInputEt.getText().toString().length());
        // Ignore the change caused by loading data into the view
        if (adapter.mLoadData) {
            adapter.mLoadData = false;
            return;
        }
        holder.onInputChanged(editable);
    }
}
