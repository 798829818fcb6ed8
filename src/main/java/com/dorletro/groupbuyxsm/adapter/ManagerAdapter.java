/*
 * Shows a list of strings in one of two row layouts, chosen by mType, with a single selected row.
 * getViewHolder reads mType each time it creates a holder. Both holder kinds mark their row
 * selected when its position equals mSelectPos. A click in either holder stores the new position
 * and reports it to the inherited item-click listener. It then calls notifyDataSetChanged so every
 * row rebinds and only the new row stays selected.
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

public class ManagerAdapter extends GBaseRecyclerAdapter<String> {

    public int mType;//0-管理 1-参与人
    /**
     * Defaults to 0, so the first row is drawn selected until setSelectPos or a click changes it.
     */
    public int mSelectPos;

    public ManagerAdapter(Context context) {
        super(context);
    }

    @Override
    public GViewHolder getViewHolder(ViewGroup parent, int viewType) {

        // Only 0 gives the manager layout; any other value, not just 1, gives the member layout.
        // The viewType argument is not used.
        if (mType == 0) {
            View view = mLayoutInflater.inflate(R.layout.item_manager, parent, false);

            return new ManagerHolder(view);
        } else {
            View view = mLayoutInflater.inflate(R.layout.item_member, parent, false);

            return new MemberHolder(view);
        }
    }

    /**
     * Read only in getViewHolder, so it affects only holders created after the call.
     */
    public void setManagerType(int managerType) {

        mType = managerType;
    }

    public void setSelectPos(int pos) {

        mSelectPos = pos;
    }

    public class ManagerHolder extends GViewHolder {

        @BindView(R.id.manager_tv)
        public TextView mManagerTv;

        public ManagerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(int position) {

            mManagerTv.setText(mList.get(position));
            // Example: with mSelectPos 2, only the row at position 2 gets the selected state; the
            // others are reset, which matters for recycled views.
            mManagerTv.setSelected(position == mSelectPos);
        }

        @OnClick({R.id.manager_tv})
        public void onViewClicked() {

            // The layout position is stored before the listener runs, so a listener that reads or
            // overrides the selection sees the new value.
            mSelectPos = getLayoutPosition();

            if (mRecyclerItemClickListener != null) {
                mRecyclerItemClickListener.onItemClick(mSelectPos);
            }

            // A full refresh is needed because the previously selected row must also rebind to
            // drop its selected state.
            notifyDataSetChanged();
        }

    }

    public class MemberHolder extends GViewHolder {

        @BindView(R.id.member_tv)
        public TextView mMemberTv;

        public MemberHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(int position) {

            mMemberTv.setText(mList.get(position));
            mMemberTv.setSelected(position == mSelectPos);
        }

        @OnClick({R.id.member_tv})
        public void onViewClicked() {
            mSelectPos = getLayoutPosition();

            if (mRecyclerItemClickListener != null) {
                mRecyclerItemClickListener.onItemClick(mSelectPos);
            }

            notifyDataSetChanged();
        }

    }
}
