/*
 * Handles taps on the home banner for HomeFragment_backup. It looks up the tapped ad, opens its
 * app URL in HomeWebActivity when one is set, and records the tap as HOME_BANNER behavior either
 * way.
 */
package app.listeners;

import android.content.Intent;
import android.text.TextUtils;

import com.dorletro.groupbuyxsm.widget.OnBannerClickListener;

import com.dorletro.groupbuyxsm.bean.AdBean;
import com.dorletro.groupbuyxsm.fragment.HomeFragment_backup;
import com.dorletro.groupbuyxsm.ui.activity.HomeWebActivity;

public class HomeBannerCallback implements OnBannerClickListener {
    private final HomeFragment_backup fragment;

    public HomeBannerCallback(HomeFragment_backup fragment1) {
        fragment = fragment1;
    }

    @Override
    public void onBannerClick(int position) {
        // While the ad list is null or empty, a tap does nothing, not even logging.
        if (null != fragment.mAdBeans && fragment.mAdBeans.size() > 0) {
            // position is treated as 1-based: position 1 reads index 0, and 0 or a value above the
            // list size throws.
            AdBean adBean = fragment.mAdBeans.get(position - 1);
            if (!TextUtils.isEmpty(adBean.getAppUrl())) {
                Intent intent = new Intent(fragment.requireContext(), HomeWebActivity.class);
                intent.putExtra("url", adBean.getAppUrl());
                fragment.startActivity(intent);
            }
            fragment.memberBehavior(adBean.getId(), "HOME_BANNER");
        }
    }
}
