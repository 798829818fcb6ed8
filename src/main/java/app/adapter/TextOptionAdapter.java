/*
 * Shows a list of strings as options, where the option at index mPos is drawn red with a checked
 * icon and the rest are drawn gray with an unchecked icon. Each bind attaches a
 * TextOptionClickListener holding that row's index, and the listener reports taps to the callback
 * set with setClickListener. The adapter does not move the check itself on a tap; the caller does
 * that by calling setPos.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;
import com.dorletro.groupbuyxsm.R;

/**
 * 简单字符串适配器
 */

public class TextOptionAdapter extends BaseAdapter {

    public Context mContext;
    public List<String> mList;
    /**
     * Checked index; defaults to 0, so the first option is checked until setPos is called. A value
     * outside 0 to count-1 leaves every row unchecked.
     */
    public int mPos;

    /**
     * Receives taps through TextOptionClickListener. It must be set before the user can tap a row,
     * because it is called without a null check.
     */
    public OnOptionClickListener mClickListener;

    public TextOptionAdapter(List<String> list, Context context) {
        mList = list;
        mContext = context;
    }

    public static OnOptionClickListener getClickListener(TextOptionAdapter adapter) {
        return adapter.mClickListener;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        OptionViewHolder optionViewHolder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_text_option, viewGroup, false);
            optionViewHolder = new OptionViewHolder(view);
            view.setTag(optionViewHolder);
        } else {
            optionViewHolder = (OptionViewHolder) view.getTag();
        }
        // Both branches set the color and the end drawable, so a recycled row never keeps the
        // checked look of the item it showed before.
        optionViewHolder.mTextView.setText(mList.get(i));
        if (i == mPos) {
            optionViewHolder.mTextView.setTextColor(mContext.getResources().getColor(R.color.text_red));
            optionViewHolder.mTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.option_checked), null);
        } else {
            optionViewHolder.mTextView.setTextColor(mContext.getResources().getColor(R.color.text_gray));
            optionViewHolder.mTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.option_unchecked), null);
        }
        // A new listener per bind ties the tap to this row's current index i rather than the index
        // a recycled view last held.
        optionViewHolder.mTextView.setOnClickListener(new TextOptionClickListener(TextOptionAdapter.this, i));
        return view;
    }

    public void setPos(int pos) {
        mPos = pos;
        // notifyDataSetChanged rebinds the visible rows so the check mark moves at once.
        notifyDataSetChanged();
    }

    public void setClickListener(OnOptionClickListener clickLinstener) {
        mClickListener = clickLinstener;
    }

    class OptionViewHolder {
        public TextView mTextView;

        public OptionViewHolder(View view) {
            mTextView = (TextView) view.findViewById(R.id.manager_tv);
        }
    }

    /**
     * 选项点击接口
     */
    public interface OnOptionClickListener {
        void onOptionClick(int position);
    }


}
