/*
 * Bridges events from a shop's goods list to the enclosing cart row. Deletions go to the outer
 * CartAdapter's listener along with the row position, and other operations refresh that row's
 * checkbox and totals.
 */
package app.adapter;

import com.dorletro.groupbuyxsm.adapter.CartAdapter;
import com.dorletro.groupbuyxsm.adapter.CartGoodsAdapter;
import com.dorletro.groupbuyxsm.bean.CartProductBean;

public class CartViewHolderListener implements CartGoodsAdapter.CartItemOperationListener {
    public final CartAdapter.CartViewHolder holder;
    public final CartAdapter adapter;

    public CartViewHolderListener(CartAdapter.CartViewHolder holder, CartAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    /**
     * Does nothing when the adapter has no item listener; the position is read at call time
     * through getLayoutPosition.
     */
    @Override
    public void removeItem(CartProductBean item, boolean select) {
        if (adapter.mItemOperationListener != null)
            adapter.mItemOperationListener.deleteItem(item, select, holder.getLayoutPosition());
    }

    /**
     * The shop checkbox is set from allGoodsUnavailable() before afterSupplierOperation runs.
     */
    @Override
    public void afterOperation() {
        holder.mShopAllCb.setChecked(holder.allGoodsUnavailable());
        holder.afterSupplierOperation();
    }

    @Override
    public void updateFreight() {
        holder.updateSupplierTotals();
    }
}
