/*
 * Handles a tap on one banner row. It first hands the bean to the adapter's optional callback,
 * then opens HomeWebActivity with the trimmed URL in the "url" extra. When the URL is empty, it
 * shows a dialog with the service_phone_empty string instead.
 */
package app.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dorletro.groupbuyxsm.bean.BannerBean;
import com.dorletro.groupbuyxsm.ui.activity.HomeWebActivity;

import app.util.DialogUtils;
import com.dorletro.groupbuyxsm.R;

public class BannerClickListener implements View.OnClickListener {
    public final BannerAdapter adapter;
    public final BannerBean bean;

    public BannerClickListener(BannerAdapter adapter, BannerBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override public void onClick(View view) {
        // getUrl must not return null, since trim runs before any check; a URL made only of spaces
        // trims to empty and takes the dialog branch.
        String url = bean.getUrl().trim();

        if (BannerAdapter.getCallback(adapter) != null)
            BannerAdapter.getCallback(adapter).onBannerClick(bean);
        if (!TextUtils.isEmpty(url)) {
            Intent toHome = new Intent(BannerAdapter.getContext(adapter), HomeWebActivity.class);
            toHome.putExtra("url", url);
            BannerAdapter.getContext(adapter).startActivity(toHome);
        } else {
            DialogUtils.showMessage(BannerAdapter.getContext(adapter).getResources().getString(R.string.service_phone_empty),
                    BannerAdapter.getContext(adapter));

        }
    }
}
