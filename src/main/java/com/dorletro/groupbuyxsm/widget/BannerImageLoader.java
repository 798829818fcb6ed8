package com.dorletro.groupbuyxsm.widget;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads one Banner image (whatever was given to setImages) into a page's ImageView.
 */
public abstract class BannerImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
