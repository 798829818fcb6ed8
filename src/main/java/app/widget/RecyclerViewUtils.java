/*
 * Helpers for RecyclerView grids. One wraps a GridLayoutManager's span lookup so a callback
 * decides each item's span. Another makes a staggered-grid item span all columns.
 */
package app.widget;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.ViewGroup;

public class RecyclerViewUtils {

    public static void attachAdapterToGridSpan(RecyclerView.Adapter adapter, RecyclerView recyclerView, RecyclerViewUtils.SpanSizeCallback callback) {
        // The adapter's own attach hook runs before the span lookup is swapped.
        adapter.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only grid layouts are changed; any other layout manager leaves the adapter attached with
        // no span changes.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager)layoutManager;
            // The previous lookup is kept and handed to the callback, so the callback can fall
            // back to the default sizing per position.
            GridLayoutManager.SpanSizeLookup originalSpanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            SpanSizeLookupDelegate spanSizeLookupDelegate = new SpanSizeLookupDelegate(callback, gridLayoutManager, originalSpanSizeLookup);
            gridLayoutManager.setSpanSizeLookup(spanSizeLookupDelegate);
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }

    }

    public static void setFullSpanForHolder(RecyclerView.ViewHolder viewHolder) {
        ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
        // Non-staggered layout params are left as they are.
        if(layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams)layoutParams).setFullSpan(true);
        }

    }

    /**
     * Receives the grid manager, the replaced lookup and the adapter position, and returns the
     * span count for that item.
     */
    public interface SpanSizeCallback {
        int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup originalLookup, int position);
    }
}
