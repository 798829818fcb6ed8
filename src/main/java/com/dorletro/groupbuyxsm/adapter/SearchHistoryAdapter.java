/*
 * Lists search-history strings and reports taps on a row's text or its delete control to one
 * registered listener. Each holder shows the string at its position in mList. onViewClicked maps
 * the tapped view to an action code and passes it, with the row's adapter position, to the
 * listener set by setClickListener. Taps before a listener is set are ignored.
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

public class SearchHistoryAdapter extends GBaseRecyclerAdapter<String> {

    /**
     * There is at most one listener. Each call to setClickListener replaces the previous one, and
     * passing null turns reporting off.
     */
    public OnHistoryActionListener mClickListener;

    public SearchHistoryAdapter( Context context) {
        super(context);
    }

    @Override
    public GViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new HistoryViewHolder(mLayoutInflater.inflate(R.layout.item_labels, parent, false));
    }

    public class HistoryViewHolder extends GBaseRecyclerAdapter.GViewHolder {

        @BindView(R.id.text)
        public TextView mText;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(int position) {
            // Each row shows the history string at its position in mList without changing it.
            mText.setText(mList.get(position));
        }

        @OnClick({R.id.del, R.id.text})
        public void onViewClicked(View view) {
            // action type: 0 = delete, 1 = item click
            switch (view.getId()) {
                case R.id.del:
                    // The null check lets taps arrive safely before setClickListener has been
                    // called.
                    if (mClickListener!=null) mClickListener.onHistoryAction(getAdapterPosition(), 0);
                    break;
                case R.id.text:
                    if (mClickListener!=null) mClickListener.onHistoryAction(getAdapterPosition(), 1);
                    break;
            }
        }
    }

    public void setClickListener(OnHistoryActionListener clickListener) {
        mClickListener = clickListener;
    }

    /**
     * pos is the adapter position of the tapped row, and type is the action code sent by
     * onViewClicked.
     */
    public interface OnHistoryActionListener {
        void onHistoryAction(int pos,int type);
    }
}
