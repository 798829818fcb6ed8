/*
 * A ScrollView that takes a touch gesture away from its children once the finger has moved
 * vertically more than the system touch slop. A drag that starts on a clickable child therefore
 * scrolls instead of clicking. The start point is saved on ACTION_DOWN and checked on each
 * ACTION_MOVE.
 */
package com.dorletro.groupbuyxsm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 *  自定义滑动冲突的ScrollView
 */
public class ScrollInterceptScrollView extends ScrollView {
    public int mTouchSlop;
    public int downRawX;
    public int downRawY;

    public ScrollInterceptScrollView(Context context) {
        this(context, null);
    }

    public ScrollInterceptScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollInterceptScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The slop is in pixels, scaled for the screen density, so the threshold stays about the
        // same physical distance on every device.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are screen positions, so they do not change as the view scrolls
                // its content during the gesture.
                downRawX = (int) ev.getRawX();
                downRawY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveY = (int) ev.getRawY() - downRawY;//move distance
                // For example, with a 16 px slop a 20 px drag up or down is intercepted, while a
                // drag of 10 px is not.
                if (Math.abs(moveY) > mTouchSlop) {//竖直滑动距离超过触摸阈值时拦截事件，屏蔽子控件的点击事件
                    return true;
                }
        }
        // Below the slop, ScrollView's own rule decides, so the event can still reach the
        // children.
        return super.onInterceptTouchEvent(ev);
    }
}
