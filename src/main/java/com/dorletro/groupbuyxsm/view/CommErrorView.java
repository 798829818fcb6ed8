package com.dorletro.groupbuyxsm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * Empty/error placeholder that screens show or hide. Its picture and message are the children
 * given in the layout, stacked and centred.
 */
public class CommErrorView extends LinearLayout {

    public CommErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }
}
