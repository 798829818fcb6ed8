/*
 * Runnable that advances a Banner's ViewPager one page and reposts itself through the banner's
 * handler. It runs only while there is more than one item and auto-play is on.
 */
package app.widget;

import com.dorletro.groupbuyxsm.widget.Banner;

public class BannerAutoPlayTask implements Runnable {

    public final Banner banner;

    public BannerAutoPlayTask(Banner banner){
        this.banner = banner;
    }

    @Override
    public void run() {
        if (banner.count > 1 && banner.isAutoPlay) {
            // The index cycles 1..count+1. With count 3: 1→2, 2→3, 3→4, 4→1.
            banner.currentItem = banner.currentItem % (banner.count + 1) + 1;
            // On wrapping to 1, the jump is made without animation and the task is reposted at
            // once, so the next visible move is animated.
            if (banner.currentItem == 1) {
                banner.viewPager.setCurrentItem(banner.currentItem, false);
                banner.handler.post(banner.task);
            } else {
                banner.viewPager.setCurrentItem(banner.currentItem);
                banner.handler.postDelayed(banner.task, banner.delayTime);
            }
        }
    }
}
