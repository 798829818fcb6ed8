package com.dorletro.groupbuyxsm.widget;

/**
 * Click on a Banner page. position is 1-based: the first image is 1.
 */
public interface OnBannerClickListener {
    void onBannerClick(int position);
}
