package com.dorletro.groupbuyxsm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Loading indicator view. AVLoadingShowTask and AVLoadingHideTask read and set its state through
 * the static accessors.
 */
public class AVLoadingIndicatorView extends View {
    public long mStartTime = -1;
    public boolean mPostedHide;
    public boolean mPostedShow;
    public boolean mDismissed;

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setPostedHide(AVLoadingIndicatorView view, boolean postedHide) {
        view.mPostedHide = postedHide;
    }

    public static void setPostedShow(AVLoadingIndicatorView view, boolean postedShow) {
        view.mPostedShow = postedShow;
    }

    public static void setStartTime(AVLoadingIndicatorView view, long startTime) {
        view.mStartTime = startTime;
    }

    public static boolean isDismissed(AVLoadingIndicatorView view) {
        return view.mDismissed;
    }
}
