/*
 * Binds a list of BannerBean entries to rows that show a name and an icon bitmap, and gives each
 * row a BannerClickListener that carries its bean. The listener reads this adapter's callback and
 * context through the two static getters. So a callback set later with setCallback also applies to
 * rows already on screen. A null list is shown as zero rows.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.AppUtils;

import com.dorletro.groupbuyxsm.bean.BannerBean;

import java.util.List;
import com.dorletro.groupbuyxsm.R;

public class BannerAdapter extends BaseAdapter {
    public Context context;
    public List<BannerBean> list;
    /**
     * Optional hook run on every banner tap before navigation; when null, a tap only opens the URL
     * or shows the message.
     */
    public OnBannerClickListener callback;

    public BannerAdapter(Context context, List<BannerBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        BannerViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent means the item root's layout params are not resolved
            // against the list. The holder is stored in the view's tag so recycled rows skip the
            // findViewById lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_banner, null);
            holder = new BannerViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.img);
            holder.nameView = (TextView) convertView.findViewById(R.id.tx);
            convertView.setTag(holder);
        } else {
            holder = (BannerViewHolder) convertView.getTag();
        }
        final BannerBean bean = list.get(position);
        holder.nameView.setText(bean.getName());
        // The bean's icon is passed in a one-element array together with the name default_nodata,
        // and the returned bitmap is set directly on the image view.
        holder.imageView.setImageBitmap(AppUtils.loadBitmap(context, "default_nodata", new String[]{bean.getIcon()}));
        // A new listener is attached on every bind because a recycled row must point at the bean
        // for its current position, not the one it showed before.
        convertView.setOnClickListener(new BannerClickListener(this, bean));
        return convertView;
    }

    public static OnBannerClickListener getCallback(BannerAdapter adapter) {
        return adapter.callback;
    }

    public void setCallback(OnBannerClickListener callback) {
        this.callback = callback;
    }

    public static Context getContext(BannerAdapter adapter) {
        return adapter.context;
    }

    public interface OnBannerClickListener {
        void onBannerClick(BannerBean data);
    }

    private class BannerViewHolder {
        public TextView nameView;
        public ImageView imageView;
    }

}
