/*
 * Shows filter options as text items and highlights at most one of them, the one at mSelectedPos.
 * While collapsed it reports at most six items, so only the first six are shown. A click stores
 * the clicked position, reports it to the item click listener, then rebinds all items so only the
 * clicked one stays highlighted.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.bean.AllProductBean;

public class GoodsFilterItemAdapter extends GBaseRecyclerAdapter<AllProductBean> {
    /**
     * -1 means nothing is highlighted. resetPos restores it, but the caller must still call
     * notifyDataSetChanged to redraw.
     */
    public int mSelectedPos = -1;
    /**
     * Set by setEx. When true, the item count is the whole list.
     */
    public boolean mEx;

    public GoodsFilterItemAdapter(Context context) {
        super(context);
    }

    // Unless expanded, at most six items are shown
    @Override
    public int getItemCount() {
        // For example, 10 options give 6 while collapsed and 10 when expanded, while 4 options
        // give 4 either way.
        return mEx || mList.size() <= 6 ? mList.size() : 6;
    }

    @Override
    public GViewHolder getViewHolder(ViewGroup parent, int type) {
        return new GoodsItemHolder(mLayoutInflater.inflate(R.layout.item_filter_item, parent, false));
    }

    public void resetPos() {
        mSelectedPos = -1;
    }

    /**
     * Rebinds right away so the new item count takes effect.
     */
    public void setEx(boolean mEx) {
        this.mEx = mEx;
        notifyDataSetChanged();
    }

    public class GoodsItemHolder extends GBaseRecyclerAdapter.GViewHolder {
        @BindView(R.id.text_view)
        public TextView mTextView;

        public GoodsItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void bindData(int position) {
            // Only the item at mSelectedPos shows as selected, and the rebind after each click
            // clears the old highlight.
            mTextView.setSelected(mSelectedPos == position);
            mTextView.setText(mList.get(position).getName());
        }

        @OnClick(R.id.text_view)
        public void onViewClicked() {
            // The position is stored before the listener runs, so the highlight holds even if the
            // listener changes other adapters.
            mSelectedPos = getLayoutPosition();
            if (null != mRecyclerItemClickListener) {
                mRecyclerItemClickListener.onItemClick(mSelectedPos);
            }
            // Rebinds all rows so the previously highlighted item loses its selected state.
            notifyDataSetChanged();
        }
    }
}
