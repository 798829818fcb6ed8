/*
 * Holds the item list, host context, inflater and an optional item click listener for subclass
 * adapters. onCreateViewHolder hands creation to the subclass's getViewHolder, and
 * onBindViewHolder calls the holder's bindData, which reads the adapter's list by position.
 */
package com.dorletro.groupbuyxsm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class GBaseRecyclerAdapter<T> extends RecyclerView.Adapter
	<GBaseRecyclerAdapter.GViewHolder> {

	public List<T> mList;
	public Context mContext;
	public LayoutInflater mLayoutInflater;
    public ItemClickListener mRecyclerItemClickListener;

	public GBaseRecyclerAdapter(Context context) {
		super();
		mContext = context;
		mLayoutInflater = LayoutInflater.from(mContext);
	}

	public String converNullToStr(String str) {
		if (str == null) {
			return "";
		} else {
			return str;
		}
	}

	public abstract GViewHolder getViewHolder(ViewGroup parent, int viewType);

	/**
	 * After clear the inflater is gone and only the constructor sets it, so no new holders can be
	 * created; the list object itself is emptied, including one shared with a caller.
	 */
	public void clear() {
		mContext = null;
		mLayoutInflater = null;
		if (mList != null) {
			mList.clear();
			mList = null;
		}
	}

	public void setList(List<T> list) {
		mList = list;
	}

	@Override
	public int getItemCount() {
		// A null list counts as empty, so the adapter can be attached before setList.
		return mList == null ? 0 : mList.size();
	}

    public void setItemClickListener(ItemClickListener listener) {
        this.mRecyclerItemClickListener = listener;
    }

    @Override
    public GBaseRecyclerAdapter.GViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return getViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(GBaseRecyclerAdapter.GViewHolder holder, int position) {
        holder.bindData(position);
    }

    public abstract static class GViewHolder<T> extends RecyclerView.ViewHolder{

        public GViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bindData(int position);
    }

    public interface ItemClickListener{
        void onItemClick(int position);
    }
}
