/*
 * Makes header and footer rows of a HeaderAndFooterWrapper span the full width of a grid. If the
 * view type at a position is a key in mHeaders or mFooters, the row gets the whole span count, for
 * example 3 of 3. Other positions use the grid's earlier lookup when one is given, or else 1.
 */
package app.adapter;

import android.support.v7.widget.GridLayoutManager;

import app.widget.RecyclerViewUtils;

import com.dorletro.groupbuyxsm.adapter.HeaderAndFooterWrapper;

public class HeaderAndFooterSpanSizeLookup implements RecyclerViewUtils.SpanSizeCallback {
    public final HeaderAndFooterWrapper wrapper;

    public HeaderAndFooterSpanSizeLookup(HeaderAndFooterWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override public int getSpanSize(GridLayoutManager gridLayoutManager, GridLayoutManager.SpanSizeLookup originalSpanSizeLookup, int position) {
        int viewType = wrapper.getItemViewType(position);
        // Header and footer view types are looked up by key, and a non-null entry means the
        // position belongs to that section.
        if (wrapper.mHeaders.get(viewType) != null) {
            return gridLayoutManager.getSpanCount();
        } else if (wrapper.mFooters.get(viewType) != null) {
            return gridLayoutManager.getSpanCount();
        }
        if (originalSpanSizeLookup != null) {
            return originalSpanSizeLookup.getSpanSize(position);
        }

        return 1;
    }
}
