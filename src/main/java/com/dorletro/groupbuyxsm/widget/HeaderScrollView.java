package com.dorletro.groupbuyxsm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.Scroller;

import app.widget.ScrollableHelper;

/**
 * Vertical layout whose first child is a header that scrolls away before the scrollable content
 * below it. The header scrolls up to its height less topOffset (the title bar left over it); the
 * content then scrolls on its own, and the header comes back only once the content is at its top.
 */
public class HeaderScrollView extends LinearLayout {
    public ScrollableHelper mScrollableHelper = new ScrollableHelper();
    public Scroller mScroller;
    public VelocityTracker mVelocityTracker;
    public int mTouchSlop;
    public int mMinFlingVelocity;
    public int mMaxFlingVelocity;
    public int topOffset;
    public int maxY;
    public float mDownX;
    public float mDownY;
    public float mLastY;
    public boolean mDragging;
    public HeightCallBack heightCallBack;

    /**
     * Gets the part of the header scrolled away, from 0 (all shown) to 1 (all gone).
     */
    public interface HeightCallBack {
        void onScroll(float scale);
    }

    public HeaderScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mScroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void setCurrentScrollableContainer(ScrollableHelper.ScrollableContainer container) {
        mScrollableHelper.setCurrentScrollableContainer(container);
    }

    public void setHeightCallBack(HeightCallBack callBack) {
        heightCallBack = callBack;
    }

    public void setTopOffset(int offset) {
        topOffset = offset;
        requestLayout();
    }

    /**
     * The layout is made maxY taller than its frame, so once the header is gone the content fills
     * the frame below the title bar.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View header = getChildAt(0);
        measureChildWithMargins(header, widthMeasureSpec, 0, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
        maxY = header.getMeasuredHeight() - topOffset;
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec) + maxY, MeasureSpec.EXACTLY));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (mVelocityTracker == null) {
                mVelocityTracker = VelocityTracker.obtain();
            }
            mVelocityTracker.clear();
        }
        mVelocityTracker.addMovement(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * A vertical drag is taken from the children when it moves the header: up while the header
     * still shows, down while it is partly gone and the content is at its top.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mLastY = mDownY;
                mDragging = false;
                mScroller.abortAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                if (Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(dx)
                        && ((dy < 0 && getScrollY() < maxY)
                        || (dy > 0 && getScrollY() > 0 && mScrollableHelper.isScrollableViewTop()))) {
                    mDragging = true;
                    mLastY = ev.getY();
                }
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                scrollBy(0, (int) (mLastY - ev.getY()));
                mLastY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                int velocityY = (int) mVelocityTracker.getYVelocity();
                if (Math.abs(velocityY) > mMinFlingVelocity) {
                    mScroller.fling(0, getScrollY(), 0, -velocityY, 0, 0, 0, maxY);
                    postInvalidate();
                }
                mDragging = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(0, mScroller.getCurrY());
            postInvalidate();
        }
    }

    /**
     * Keeps the scroll between 0 and maxY and reports the scrolled part of the header.
     */
    @Override
    public void scrollTo(int x, int y) {
        int scrollY = Math.max(0, Math.min(y, maxY));
        super.scrollTo(x, scrollY);
        if (heightCallBack != null) {
            heightCallBack.onScroll(scrollY / (float) maxY);
        }
    }
}
