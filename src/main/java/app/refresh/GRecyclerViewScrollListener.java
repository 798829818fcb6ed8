/*
 * Scroll listener that tracks whether a GRecyclerView has moved vertically. When scrolling stops,
 * it reports the last visible position to the indicate listener. It then fires load-more once the
 * last adapter item is visible. It reads and writes the view's shared flags mFullScreen and
 * mOnLoadingMore.
 */
package app.refresh;

import android.support.v7.widget.RecyclerView;

import com.dorletro.groupbuyxsm.view.GRecyclerView;

public class GRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
    public final GRecyclerView gRecyclerView;

    public GRecyclerViewScrollListener(GRecyclerView recyclerView) {
        gRecyclerView = recyclerView;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // A zero vertical delta clears mFullScreen. A list that has not scrolled vertically
        // therefore never triggers load-more, even when its last item is visible.
        if (dy == 0) {
            gRecyclerView.mFullScreen = false;
        } else {
            gRecyclerView.mFullScreen = true;
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Work is done only when scrolling settles, not on every scroll frame.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // The same position feeds both the indicator callback and the last-item test below.
            int position = gRecyclerView.getLastVisiblePosition();
            if (gRecyclerView.mIndicateListener != null)
                gRecyclerView.mIndicateListener.onIndicate(position);
            //在onScroll内部判断是否需要加载更多
            //五大判断条件，进行加载
            if (gRecyclerView.mLoadMoreListener != null
                    && !gRecyclerView.mOnLoadingMore
                    && gRecyclerView.getAdapter() != null
                    && position + 1 == gRecyclerView.getAdapter().getItemCount()
                    && gRecyclerView.mFullScreen) {
                // The flag is set before onLoadMore so that later idle states skip loading while
                // it stays true. For example, with 20 items and last visible position 19, 19 + 1
                // == 20 fires once.
                gRecyclerView.mOnLoadingMore = true;
                gRecyclerView.mLoadMoreListener.onLoadMore();
            }

        }

    }
}
