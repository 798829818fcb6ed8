/*
 * Backs a list widget with strings. Each row is a TextView from R.layout.area_tv that shows the
 * text after the first comma and reports taps with the full string. setList supplies the data and
 * setOnItemClickListener the callback, and getView reads both each time it binds.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorletro.groupbuyxsm.R;

import java.util.List;

public class StringListAdapter extends BaseAdapter{

    public Context mContext;
    public List<String> mList;
    public ItemClickListener itemClickListener;

    public StringListAdapter(Context context) {
        mContext = context;
    }

    /**
     * A null list counts as empty, so no rows are requested before setList is called.
     */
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        // A fresh row stores its ItemViewHolder in the tag, so a recycled row skips findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.area_tv, parent, false);
            holder = new ItemViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ItemViewHolder) convertView.getTag();
        }
        // When there is no comma, indexOf returns -1 and substring starts at 0: "a,b,c" shows
        // "b,c", while "abc" shows "abc".
        String item = mList.get(position);
        // Show only the part after the first comma
        holder.mTextView.setText(item.substring(item.indexOf(",")+1));
        // Each bind replaces the row's listener, so a recycled row reports its current item. The
        // listener field is read at tap time, so one set later still takes effect.
        holder.mTextView.setOnClickListener( v -> {
            if (itemClickListener != null){
                itemClickListener.onItemClick(item);
            }
        });
        return convertView;
    }

    public void setList(List<String> list){
        this.mList = list;
    }

    public void setOnItemClickListener(ItemClickListener listener){
        this.itemClickListener = listener;
    }

    class ItemViewHolder{
        public TextView mTextView;

        public ItemViewHolder(View v) {
            mTextView = v.findViewById(R.id.tv);
        }
    }

    public interface ItemClickListener{
        void onItemClick(String s);
    }

}
