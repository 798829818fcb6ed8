/*
 * A pull-to-refresh container that, after inflation, holds a header laid out above its top edge
 * and the original content container below it. It reveals the header by scrolling itself to a
 * negative Y. onInterceptTouchEvent decides for each gesture whether a drag belongs to it or to
 * the scrollable child. onTouchEvent follows the finger and updates the header state, and on
 * release a Scroller animation driven through computeScroll settles at either the loading position
 * or zero. mScrollState, mDownY and targetScrollY are shared among these handlers.
 */
package com.dorletro.groupbuyxsm.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Scroller;

import com.dorletro.groupbuyxsm.R;

import app.refresh.RefreshCallback;

public class PullDownView extends ViewGroup {

    public int mScrollState = 0;   // 0表示空闲, 1表示拦截下拉, 2表示不拦截
    public float mDownX;
    public float mDownY;
    public Scroller mScroller;

    public int touchSlop;
    /**
     * Milliseconds for the return-to-zero animation; the snap to the loading position uses 200
     * instead.
     */
    public int animDuration = 150;
    /**
     * Header height in pixels, and also how far the view must be pulled before a release starts
     * loading.
     */
    public int topHeight;
    /**
     * Last scroll Y set during a drag; ACTION_UP reads it to choose between loading and idle.
     */
    public int targetScrollY;

    public PullDownTopView topView;
    public View slideView;
    /**
     * Only decides whether setDownListener passes the callback to the header; dragging works
     * either way.
     */
    public boolean downEnabled;

    /**
     * This constructor does not call initAttributes, so mScroller and topView are not created
     * here.
     */
    public PullDownView(Context context) {
        super(context, null);
    }

    public PullDownView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initAttributes(context, attrs);
    }

    public PullDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    @Override
    public void computeScroll() {
        if (null != mScroller && mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            invalidate();
        }
    }

    /**
     * Animates from the current scroll offset by the difference to the target. The invalidate call
     * starts the computeScroll loop.
     */
    public final void smoothScrollTo(int destX, int destY, int duration) {
        int scrollX = getScrollX();
        int scrollY = getScrollY();
        int dx = destX - scrollX;
        int dy = destY - scrollY;
        mScroller.startScroll(scrollX, scrollY, dx, dy, duration);
        invalidate();
    }

    public void onFinishInflate() {
        super.onFinishInflate();

        // The first XML child must be a ViewGroup. Among its direct children, the last list, grid,
        // recycler, scroll or web view becomes slideView. All children are then replaced by the
        // header at index 0 and that container at index 1, which is the order onMeasure and
        // onLayout rely on.
        ViewGroup parent = (ViewGroup) getChildAt(0);
        int count = parent.getChildCount();
        for (int i=0; i<count; i++) {
            View child = parent.getChildAt(i);
            if (child instanceof ListView || child instanceof GridView || child instanceof RecyclerView || child instanceof ScrollView || child instanceof WebView) {
                slideView = child;
            }
        }

        removeAllViews();
        addView(topView);
        addView(parent);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While an animation runs, every event is taken, so the child never receives a gesture
        // that starts mid-animation.
        if (!mScroller.isFinished()) {
            return true;
        }
        // Once a gesture has a decision, later MOVE events keep it without checking again.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            if (mScrollState == 1) {
                return true;
            } else if (mScrollState == 2) {
                return false;
            }
        }
        int action = ev.getAction();
        float x = ev.getX();
        float y = ev.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mScrollState = 0;
                mDownX = x;
                mDownY = y;
                break;

            case MotionEvent.ACTION_MOVE:
                // Differences are start minus current, so a finger moving down gives a negative
                // disY.
                float disX = mDownX - x;
                float disY = mDownY - y;


                // Checks run in order and the first match wins. A partly shown header always
                // intercepts, and a slide view that can still scroll up keeps the gesture. Only
                // after that is a downward, mostly vertical drag past touchSlop taken. For
                // example, with touchSlop 8, a down at (50,100) and a move to (52,120) give disY
                // -20 and disX -2, so the drag is intercepted. If nothing matches, the state stays
                // 0 and the next MOVE decides again. slideView must be set.
                if(getScrollY() < 0) {
                    mScrollState = 1;
                } else if(slideView.getPaddingTop() < 0) {
                    mScrollState = 2;
                } else if((slideView instanceof WebView) && slideView.getScrollY() > 0) {
                    mScrollState = 2;
                } else if((slideView instanceof GRecyclerView) && !((GRecyclerView)slideView).isFirstCompletelyVisible()) {
                    mScrollState = 2;
                } else if(slideView.canScrollVertically(-1)) {
                    mScrollState = 2;
                } else if (disY < -touchSlop && Math.abs(disY) > Math.abs(disX)) {// 向下拖动且纵向位移大于横向位移
                    mScrollState = 1;
                } else if (Math.abs(disX) > touchSlop) {// 判断是否是横向滑动
                    mScrollState = 2;
                }
                break;
            // UP and CANCEL reset the decision for the next gesture.
            case MotionEvent.ACTION_UP:
                mScrollState = 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                mScrollState = 0;
                break;
        }
        return mScrollState == 1;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int childTop = -topHeight;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            child.layout(0, childTop, child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            childTop += child.getMeasuredHeight();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(w, h);

        int childSpecW = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int childSpecH = 0;
        int count = getChildCount();
        for (int i=0; i<count; i++) {
            View child = getChildAt(i);
            if (i == 0) {
                childSpecH = MeasureSpec.makeMeasureSpec(topHeight, MeasureSpec.EXACTLY);
            }
            if (i == 1) {
                childSpecH = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
            }
            child.measure(childSpecW, childSpecH);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float y = event.getY();

        switch (action) {
            // If interception began on a MOVE, this DOWN never arrives here and mDownY still holds
            // the value from onInterceptTouchEvent. The first MOVE then covers the whole drag so
            // far.
            case MotionEvent.ACTION_DOWN:
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                mDownY = y;
                break;
            case MotionEvent.ACTION_UP:
                // A release at or past the header height starts loading and settles with the
                // header fully shown; any other release returns to 0.
                if (targetScrollY <= -topHeight) {
                    topView.setViewState(PullDownTopView.State.STATE_LOADING);
                    smoothScrollTo(0, -topHeight, 200);
                } else {
                    topView.setViewState(PullDownTopView.State.STATE_IDLE);
                    smoothScrollTo(0, 0, animDuration);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // deltaY is positive when the finger moves up. Upward moves apply in full and
                // downward moves at half, so the pull resists. A positive result is clamped to 0
                // so the content never scrolls past its top. For example, at scroll -40 a finger
                // moving down 30 px gives -40 + -15 = -55, while a finger moving up 60 px gives
                // 20, which is clamped to 0.
                float deltaY = mDownY - y;
                // Reset on each move so the next delta is measured from here.
                mDownY = y;
                float dest;
                if ((deltaY = deltaY > 0 ? getScrollY() + deltaY : getScrollY() + deltaY / 2) > 0) {
                    dest = 0;
                } else {
                    dest = Math.round(deltaY);
                }
                targetScrollY = (int) dest;

                // The header label switches between its two pull states at topHeight; during
                // loading the header ignores both.
                if (targetScrollY <= -topHeight) {
                    topView.setViewState(PullDownTopView.State.STATE_UP);
                } else {
                    topView.setViewState(PullDownTopView.State.STATE_DOWN);
                }

                scrollTo(0, targetScrollY);
                break;
            case MotionEvent.ACTION_CANCEL:
                topView.setViewState(PullDownTopView.State.STATE_IDLE);
                smoothScrollTo(0, 0, animDuration);
                break;
        }

        // Always consumes the event, so the rest of the gesture keeps arriving here.
        return true;
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        // initScroller must run first because it sets topHeight, which gives the header its height
        // below. Both attributes default to true.
        initScroller(context);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PullDownView);
        downEnabled = ta.getBoolean(R.styleable.PullDownView_enablePullDown, true);
        boolean topVisible = ta.getBoolean(R.styleable.PullDownView_topVisible, true);
        ta.recycle();

        topView = new PullDownTopView(context);
        topView.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, topHeight));

        if (topVisible) {
            topView.setVisibility(VISIBLE);
        } else {
            // INVISIBLE keeps the header's space, so the pull distances stay the same.
            topView.setVisibility(INVISIBLE);
        }

        setBackgroundColor(getResources().getColor(android.R.color.white));
    }

    public final void initScroller(Context context) {
        topHeight = (int) getResources().getDimension(R.dimen.dp_80);
        mScroller = new Scroller(context, new LinearInterpolator());
        ViewConfiguration conf = ViewConfiguration.get(context);
        touchSlop = conf.getScaledTouchSlop();
    }

    public void setDownListener(RefreshCallback listener) {
        if (downEnabled) {
            topView.setListener(listener);
        }
    }

    /**
     * Used only when onFinishInflate found no scrollable child; it never replaces one already
     * found.
     */
    public void setSlideView(View view) {
        if (slideView == null) {
            slideView = view;
        }
    }
}
