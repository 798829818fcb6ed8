/*
 * Click listener bound to one banner page position, which it passes to the banner's click
 * listener.
 */
package app.widget;

import android.view.View;

import com.dorletro.groupbuyxsm.widget.Banner;

public class BannerItemClickListener implements View.OnClickListener {

    public final Banner banner;
    public final int position;

    public BannerItemClickListener(Banner banner, int position){
        this.banner = banner;
        this.position = position;
    }
    @Override
    public void onClick(View view) {
        // The click is dropped when no banner listener is set.
        if(banner.listener!=null)
            banner.listener.onBannerClick(position);
    }
}
