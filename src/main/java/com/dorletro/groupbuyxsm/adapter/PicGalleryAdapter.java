/*
 * Displays a list of images whose items are any objects passed to Glide's load, with an edit mode
 * that enables clicks and delete icons. Taps on a cell's image go to the shared item click
 * listener, and taps on its delete icon go to mDelItemClickListener, both with the row's layout
 * position. Both are ignored outside edit mode. bindData decides per row whether the delete icon
 * shows.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.dorletro.groupbuyxsm.R;

public class PicGalleryAdapter extends GBaseRecyclerAdapter<Object> {

    public PicGalleryAdapter(Context context) {
        super(context);
    }

    @Override
    public GViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new photoHolder(mLayoutInflater.inflate(R.layout.item_pic_gallery, parent, false));
    }


    /**
     * Read both at click time and at bind time. setMode does not refresh the list, so rows already
     * bound keep their delete visibility until they are rebound.
     */
    public boolean mIsEditMode = false;
    public ItemDelClickListener mDelItemClickListener;

    public void setItemDelClickListener(ItemDelClickListener itemDelClickListener) {
        mDelItemClickListener = itemDelClickListener;
    }

    public void setMode(boolean isEditMode){
        mIsEditMode = isEditMode;
    }



    public class photoHolder extends GViewHolder {
        @BindView(R.id.img)
        public ImageView mImg;
        @BindView(R.id.delete)
        public ImageView mDelete;

        public photoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        //可能有删除图标 可能删除事件
        @OnClick({R.id.img, R.id.delete})
        public void onViewClicked(View view) {
            // Outside edit mode, both the image and the delete icon swallow their clicks.
            if(!mIsEditMode){
                return;
            }

            switch (view.getId()) {
                case R.id.img:
                    if (mRecyclerItemClickListener != null) {
                        mRecyclerItemClickListener.onItemClick(getLayoutPosition());
                    }
                    break;
                case R.id.delete:
                    if (mDelItemClickListener != null) {
                        mDelItemClickListener.onItemDel(getLayoutPosition());
                    }
                    break;
            }
        }


        @Override
        public void bindData(int position) {

            RequestBuilder<Drawable> apply = Glide.with(mContext)
                    .load(mList.get(position));
            // Shows goods_placeholder if the load fails.
            apply.error(R.drawable.goods_placeholder);
            apply.into(mImg);

            // The final item never gets a delete icon. For example, with five items in edit mode,
            // only positions 0 to 3 show one.
            if (mIsEditMode && position != mList.size()-1){
                mDelete.setVisibility(View.VISIBLE);
            }else{
                mDelete.setVisibility(View.GONE);
            }
        }
     }

    /**
     * Receives the layout position of the row whose delete icon was tapped in edit mode.
     */
    public interface ItemDelClickListener {
        void onItemDel(int position);
    }

}
