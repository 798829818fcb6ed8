/*
 * Extends RecyclerView with two listener slots, a loading-more flag and a full-screen flag. Every
 * constructor attaches one GRecyclerViewScrollListener built around this view. The listeners and
 * flags are public fields, so other code can read and set them, and loadComplete only clears
 * mOnLoadingMore.
 */
package com.dorletro.groupbuyxsm.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import app.refresh.GRecyclerViewScrollListener;

public class GRecyclerView extends RecyclerView {
    public IndicateListener mIndicateListener;
    public LoadMoreListener mLoadMoreListener;
    public boolean mOnLoadingMore;
    public boolean mFullScreen;

    public GRecyclerView(Context context) {
        super(context);
        init();
    }

    public GRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * For a LinearLayoutManager or a subclass, returns the last fully visible adapter position, or
     * -1 when none is fully visible. For any other manager it returns the last item index, so 10
     * items give 9. A layout manager must be set before this is called.
     */
    public final int getLastVisiblePosition() {
        final int position;

        if (getLayoutManager() instanceof LinearLayoutManager) {
            position = ((LinearLayoutManager) getLayoutManager()).findLastCompletelyVisibleItemPosition();
        } else {
            position = getLayoutManager().getItemCount() - 1;
        }

        return position;
    }

    private void init() {
        addOnScrollListener(new GRecyclerViewScrollListener(this));
    }

    /**
     * Assumes a LinearLayoutManager. Returns true only when adapter item 0 is fully on screen, so
     * an empty list, which reports position -1, gives false.
     */
    public boolean isFirstCompletelyVisible() {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) getLayoutManager();
        return linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0;
    }

    /**
     * 加载完毕
     */
    public void loadComplete() {
        mOnLoadingMore = false;
    }

    public void setIndicateListener(IndicateListener indicateListener) {
        this.mIndicateListener = indicateListener;
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.mLoadMoreListener = loadMoreListener;
    }

    // 上拉加载更多的接口回调
    public interface LoadMoreListener {
        void onLoadMore();
    }

    // 滑动指示器的接口回调
    public interface IndicateListener {
        void onIndicate(int pos);
    }
}
