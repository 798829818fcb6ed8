/*
 * Shows a row of small indicator views, one per item, and highlights the current one. setCount
 * grows or shrinks the row at its end to match a count and then selects index 0. setSelectedPos
 * repaints every indicator as not selected and then the chosen one as selected. mLastPos remembers
 * the highlighted index so repeat calls can be skipped.
 */
package com.dorletro.groupbuyxsm.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorletro.groupbuyxsm.R;

/**
 * 用于指示轮播view的当前索引
 */
public class RecyclerViewIndicateView extends LinearLayout {
    public int mLastPos;
    public int itemHeight;
    public int itemWidth;

    public RecyclerViewIndicateView(Context context) {
        this(context, null);
    }

    public RecyclerViewIndicateView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public RecyclerViewIndicateView(Context context, AttributeSet attr,
                                    int defStyle) {
        super(context, attr, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attr, R.styleable.RecyclerViewIndicateView);
        // Both defaults are in pixels: 5 high and 15 wide when the attributes are absent.
        itemHeight = ta.getDimensionPixelSize(R.styleable.RecyclerViewIndicateView_y_indicate_height, 5);
        itemWidth = ta.getDimensionPixelSize(R.styleable.RecyclerViewIndicateView_x_indicate_width, 15);

        ta.recycle();
        // Starts with one indicator already shown as selected.
        addView(createIndicator(R.drawable.point_selected));
    }

    public final View createIndicator(int resId) {
        TextView view = new TextView(getContext());
        view.setBackgroundResource(resId);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, itemHeight);
        view.setLayoutParams(params);
        // LinearLayout.LayoutParams extends MarginLayoutParams, so this cast holds. The 4 px start
        // and end margins space the indicators apart.
        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) view
                .getLayoutParams();
        margin.setMarginStart(4);
        margin.setMarginEnd(4);
        return view;
    }

    /**
     * 每次更改数目，去关注更改前后的数据差异，进行正确的判断
     */
    public void setCount(int count) {
        // For example, 1 child and a count of 4 give diff -3, so 3 are added; 5 children and a
        // count of 2 remove the last 3.
        int diff = getChildCount() - count;
        if (diff < 0) {
            diff = -diff;
            add(diff);

        } else if (diff > 0) {
            remove(diff);
        }

        // 重置选中位置
        mLastPos = -1;
        setSelectedPos(0);
    }

    public final void add(int diff) {
        // New indicators start as not selected.
        while (diff-- > 0)
            addView(createIndicator(R.drawable.point_not_selected));
    }

    public final void remove(int diff) {
        while (diff-- > 0)
            removeViewAt(getChildCount() - 1);
    }

    public void setSelectedPos(int pos) {
        // Negative positions and the already selected one return at once. A position with no child
        // clears every highlight but leaves mLastPos unchanged.
        if (pos < 0 || mLastPos == pos) return;
        int len = getChildCount();
        for (int i = 0; i < len; i++) {
            View child = getChildAt(i);
            child.setBackgroundResource(R.drawable.point_not_selected);
        }
        if (getChildAt(pos) != null) {
            mLastPos = pos;
            getChildAt(pos).setBackgroundResource(R.drawable.point_selected);
        }
    }

}
