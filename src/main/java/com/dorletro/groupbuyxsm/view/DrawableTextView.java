package com.dorletro.groupbuyxsm.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView with one compound drawable of a given size.
 */
public class DrawableTextView extends TextView {

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * gravity is the side: 0 left, 1 top, 2 right, 3 bottom (the order of setCompoundDrawables).
     * The drawable is drawn width x height; the other sides are cleared.
     */
    public void setDrawable(int gravity, Drawable drawable, int width, int height) {
        drawable.setBounds(0, 0, width, height);
        setCompoundDrawables(gravity == 0 ? drawable : null, gravity == 1 ? drawable : null,
                gravity == 2 ? drawable : null, gravity == 3 ? drawable : null);
    }
}
