/*
 * Handles taps on the home banner by looking up the tapped ad in the fragment's ad list, opening
 * its app URL in a web screen when one is set, and recording the tap.
 */
package app.listeners;

import android.content.Intent;
import android.text.TextUtils;

import com.dorletro.groupbuyxsm.widget.OnBannerClickListener;

import com.dorletro.groupbuyxsm.bean.AdBean;
import com.dorletro.groupbuyxsm.fragment.HomeFragment;
import com.dorletro.groupbuyxsm.ui.activity.HomeWebActivity;

public class HomeBannerClickListener implements OnBannerClickListener {
    public final HomeFragment fragment;

    public HomeBannerClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBannerClick(int position) {
        if (fragment.mAdBeans != null && fragment.mAdBeans.size() > 0) {
            // Position is taken as one-based: position 1 reads index 0, while position 0 would
            // throw.
            AdBean adBean = fragment.mAdBeans.get(position - 1);
            if (!TextUtils.isEmpty(adBean.getAppUrl())) {
                Intent intent = new Intent(fragment.requireContext(), HomeWebActivity.class);
                intent.putExtra("url", adBean.getAppUrl());
                fragment.startActivity(intent);
            }
            // Runs even when no URL was opened, so taps on ads without a link are still recorded.
            fragment.memberBehavior(adBean.getId(), "HOME_BANNER");
        }
    }
}
