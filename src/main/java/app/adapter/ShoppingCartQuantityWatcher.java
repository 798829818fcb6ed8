/*
 * Reacts to edits in a cart product's quantity field by keeping the cursor at the end of the text
 * and passing the change to the holder, unless the adapter's mLoadData flag is set.
 */
package app.adapter;

import android.text.Editable;

import app.net.callbacks.SimpleTextWatcher;

import com.dorletro.groupbuyxsm.adapter.ShoppingCartAdapter;

public class ShoppingCartQuantityWatcher extends SimpleTextWatcher {
    public final ShoppingCartAdapter.ProductHolder holder;
    public final ShoppingCartAdapter adapter;

    public ShoppingCartQuantityWatcher(ShoppingCartAdapter.ProductHolder holder,
        ShoppingCartAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        // This runs before the load check, so the cursor is moved even for changes that are
        // skipped.
        holder.mInputEt.setSelection(holder.mInputEt.getText().toString().length());
        // A change made while the holder's adapter loads data is skipped once.
        if (adapter.mLoadData) {
            adapter.mLoadData = false;
            return;
        }
        holder.onInputChanged(holder, s);
    }
}
