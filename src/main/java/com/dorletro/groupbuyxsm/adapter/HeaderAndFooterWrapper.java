package com.dorletro.groupbuyxsm.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wraps an adapter with header rows before its items and footer rows after them. mHeaders and
 * mFooters map a view type to the row's view, in display order.
 */
public class HeaderAndFooterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public SparseArray<View> mHeaders = new SparseArray<>();
    public SparseArray<View> mFooters = new SparseArray<>();
    public RecyclerView.Adapter mInnerAdapter;

    public HeaderAndFooterWrapper(RecyclerView.Adapter innerAdapter) {
        mInnerAdapter = innerAdapter;
    }

    @Override
    public int getItemViewType(int position) {
        int innerCount = mInnerAdapter.getItemCount();
        if (position < mHeaders.size()) {
            return mHeaders.keyAt(position);
        } else if (position >= mHeaders.size() + innerCount) {
            return mFooters.keyAt(position - mHeaders.size() - innerCount);
        }
        return mInnerAdapter.getItemViewType(position - mHeaders.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mHeaders.get(viewType) != null ? mHeaders.get(viewType) : mFooters.get(viewType);
        if (view != null) {
            return new RecyclerView.ViewHolder(view) {
            };
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer views are bound by whoever made them.
        int innerPosition = position - mHeaders.size();
        if (innerPosition >= 0 && innerPosition < mInnerAdapter.getItemCount()) {
            mInnerAdapter.onBindViewHolder(holder, innerPosition);
        }
    }

    @Override
    public int getItemCount() {
        return mHeaders.size() + mInnerAdapter.getItemCount() + mFooters.size();
    }
}
