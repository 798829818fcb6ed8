/*
 * Forwards taps on home icon items to the fragment, which records the tapped item's id under the
 * HOME_ICON tag.
 */
package app.listeners;

import app.adapter.BannerAdapter;

import com.dorletro.groupbuyxsm.bean.BannerBean;
import com.dorletro.groupbuyxsm.fragment.HomeFragment;

public class HomeIconClickListener implements BannerAdapter.OnBannerClickListener {
    public final HomeFragment fragment;

    public HomeIconClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBannerClick(BannerBean banner) {
        // No navigation happens here; the tap is only recorded.
        fragment.memberBehavior(banner.getId(), "HOME_ICON");
    }
}
