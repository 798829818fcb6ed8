/*
 * Records taps on BannerAdapter icon items as HOME_ICON member behavior on HomeFragment_backup,
 * using the tapped item's id; it opens no page itself.
 */
package app.listeners;

import app.adapter.BannerAdapter;

import com.dorletro.groupbuyxsm.bean.BannerBean;
import com.dorletro.groupbuyxsm.fragment.HomeFragment_backup;

public class HomeIconCallback implements BannerAdapter.OnBannerClickListener {

    private final HomeFragment_backup fragment;

    public HomeIconCallback(HomeFragment_backup fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBannerClick(BannerBean bean) {
        fragment.memberBehavior(bean.getId(), "HOME_ICON");
    }
}
