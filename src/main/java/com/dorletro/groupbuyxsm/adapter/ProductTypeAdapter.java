/*
 * Shows classification groups as selectable text tabs and tracks one selected position in
 * mCurrentItemPos. Tapping a tab's background reports its layout position to the shared item click
 * listener. The adapter does not change the selection itself, so the caller must call
 * setCurrentItemPos. That stores the position and redraws every tab, so only the matching tab is
 * marked selected.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorletro.groupbuyxsm.R;
import com.dorletro.groupbuyxsm.bean.ClassifyGroupBean;

public class ProductTypeAdapter extends GBaseRecyclerAdapter<ClassifyGroupBean> {

    /**
     * Starts at 0, so the first group shows as selected until setCurrentItemPos is called. A value
     * outside the list's range selects no tab.
     */
    public int mCurrentItemPos;

    public ProductTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public GViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new Holder(mLayoutInflater.inflate(R.layout.item_distributor, parent, false));
    }

    public class Holder extends GViewHolder {
        @BindView(R.id.background)
        public RelativeLayout mOutRl;
        @BindView(R.id.tx)
        public TextView mTx;

        @BindDimen(R.dimen.dp_56)
        public int mWidth;
        @BindDimen(R.dimen.dp_36)
        public int mHeight;
        @BindDimen(R.dimen.product_type_item_height)
        public int mItemHeight;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Overrides the outer row's size from the layout so it wraps its content in width and
            // fills the parent's height.
            mOutRl.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mTx.setBackgroundResource(R.drawable.selector_btn_orange);
            // The cast requires mTx's parent in item_distributor to be a RelativeLayout. mWidth
            // and mHeight are already filled by ButterKnife.bind above.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mTx.getLayoutParams();
            layoutParams.width = mWidth;
            layoutParams.height = mHeight;
            mTx.setLayoutParams(layoutParams);

        }

        @OnClick(R.id.background)
        public void onViewClicked(View view) {
            if (mRecyclerItemClickListener != null) {
                mRecyclerItemClickListener.onItemClick(getLayoutPosition());
            }
        }

        @Override
        public void bindData(int position) {
            mTx.setText(mList.get(position).getName());
            // Marking the view selected lets the selector background set in the constructor show
            // its selected state.
            mTx.setSelected(mCurrentItemPos == position);
        }
    }

    public void setCurrentItemPos(int pos){
        mCurrentItemPos = pos;
        notifyDataSetChanged();
    }


}
