package com.dorletro.groupbuyxsm.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorletro.groupbuyxsm.widget.BannerImageLoader;

/**
 * Banner images through Glide: a URL string or an Integer drawable/mipmap id.
 */
public class GlideImageLoader extends BannerImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        if (path instanceof Integer) {
            Glide.with(context).load((Integer) path).into(imageView);
        } else {
            Glide.with(context).load(path).into(imageView);
        }
    }
}
