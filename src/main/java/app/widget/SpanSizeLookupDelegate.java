/*
 * Span lookup that defers every call to a SpanSizeCallback, passing the grid manager and the
 * lookup it replaced. RecyclerViewUtils installs it on a GridLayoutManager.
 */
package app.widget;

import android.support.v7.widget.GridLayoutManager;

public final class SpanSizeLookupDelegate extends GridLayoutManager.SpanSizeLookup {
    public final RecyclerViewUtils.SpanSizeCallback callback;
    public final GridLayoutManager gridManager;
    public final GridLayoutManager.SpanSizeLookup originalSpanLookup;

    public SpanSizeLookupDelegate(RecyclerViewUtils.SpanSizeCallback callback, GridLayoutManager gridManager, GridLayoutManager.SpanSizeLookup originalSpanLookup) {
        this.callback = callback;
        this.gridManager = gridManager;
        this.originalSpanLookup = originalSpanLookup;
    }

    @Override
    public int getSpanSize(int position) {
        // The callback must return a span between 1 and the grid's span count for each position.
        return this.callback.getSpanSize(this.gridManager, this.originalSpanLookup, position);
    }
}
