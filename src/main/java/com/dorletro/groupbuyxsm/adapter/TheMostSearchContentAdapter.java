/*
 * Shows popular search words as rows and forwards a tap on a row to the inherited item click
 * listener. Each holder restyles its text view once, at creation: it sets a background and a fixed
 * height with wrap-content width. bindData then only sets the word at its position from mList. Tap
 * positions are taken from the layout position.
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

public class TheMostSearchContentAdapter extends GBaseRecyclerAdapter<String> {
    public RelativeLayout.LayoutParams lp ;

    public TheMostSearchContentAdapter(Context context) {
        super(context);
    }

    @Override
    public GViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_themostsearchcontents,parent,false));
    }

    public class ViewHolder extends GViewHolder<String>{

        @BindView(R.id.tx)
        public TextView mTx;
        @BindDimen(R.dimen.homerv_spacing_horizontal)
        public int mWidth;
        @BindDimen(R.dimen.themostseasrchcontent_height)
        public int mHeight;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must come before the lines below, because it fills mTx and mHeight. Without
            // it, mHeight would still be 0 when the height is set.
            ButterKnife.bind(this,itemView);
            mTx.setBackgroundResource(R.drawable.themostsearch_word_bg);
            // The text view's parent must be a RelativeLayout, or this cast throws.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mTx.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            // The height comes from the pixel dimension bound above, while the width wraps the
            // word, so rows differ only in width.
            lp.height = mHeight;
            mTx.setLayoutParams(lp);
        }

        @Override
        public void bindData(int position) {
         mTx.setText(mList.get(position));
        }

        @OnClick(R.id.item)
        public void onViewClicked(View view) {
            if(mRecyclerItemClickListener!=null){
                // Reports the layout position, which is where the row currently sits on screen,
                // and only when a listener has been set.
                mRecyclerItemClickListener.onItemClick(getLayoutPosition());
            }
        }
    }

}
