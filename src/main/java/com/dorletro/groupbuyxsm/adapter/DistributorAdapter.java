/*
 * Lists distributor names in a RecyclerView, highlighting the row at mCurrentItemPos through the
 * background view's selected state and forwarding background clicks to the adapter's
 * ItemClickListener. setCurrentItemPos only stores the index, so the highlight moves when rows are
 * bound again. mCurrentItemPos starts at 0, so the first row is highlighted until another index is
 * set.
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
import com.dorletro.groupbuyxsm.bean.DistributorBean;

import java.util.List;

public class DistributorAdapter extends GBaseRecyclerAdapter<DistributorBean> {
    public boolean mResize;
    public int mCurrentItemPos;
    /**
     * Keeps the caller's list object itself, so later changes to that list, or clear(), are shared
     * with the caller.
     */
    public DistributorAdapter(Context context, List<DistributorBean> list, boolean resize) {
        super(context);
        mList = list;
        mResize = resize;
    }

    @Override
    public GViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new Holder(mLayoutInflater.inflate(
                R.layout.item_distributor, parent, false));
    }

    public void setCurrentItemPos(int itemPos){
        mCurrentItemPos = itemPos;
    }
    
    public class Holder extends GViewHolder{
        @BindView(R.id.item_bg)
        public RelativeLayout mBackground;
        @BindView(R.id.distributor_tx) public TextView mTx;
        @BindDimen(R.dimen.distributor_item_width) public int mWidth;
        @BindDimen(R.dimen.distributor_item_height) public int mHeight;
        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // mResize is read only when a holder is built, and the cast requires mTx to sit in a
            // RelativeLayout; the text view then takes the distributor_item_height height.
            if(mResize){
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)mTx.getLayoutParams();
                params.height = mHeight;
                mTx.setLayoutParams(params);
            }
        }

        @OnClick(R.id.item_bg)
        public void onViewClicked(View view) {
            // Clicks are ignored until setItemClickListener has been called.
            if(mRecyclerItemClickListener != null){
                mRecyclerItemClickListener.onItemClick(getLayoutPosition());
            }
        }

        @Override
        public void bindData(int position) {
            mTx.setText(mList.get(position).getName());
            if(mCurrentItemPos ==position){
                mBackground.setSelected(true);
            } else {
                mBackground.setSelected(false);
            }
        }
    }
}
