/*
 * Paints divider drawables over a RecyclerView's children after they are drawn. It draws a
 * horizontal row line under attached children and, when a column count is set, a vertical line at
 * the right edge of each child that does not close its row. All settings are copied once from a
 * Builder, whose setters chain and whose static getters feed the constructor. Item offsets stay at
 * zero, so lines overlap item content rather than sitting in reserved space.
 */
package com.dorletro.groupbuyxsm.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Rect(left, top, right, bottom)
 * getItem：
 * left和right对应item item间隔左右线；
 * bottom 对应：和下一个item的上下间距线；
 * top：和上一个item之间的下上间距线
 * <p/>
 * 行线：bottom top对应的间隔线
 * 列线：left/right对应的间隔线
 */

public class ItemDecoration extends RecyclerView.ItemDecoration {
    public Drawable mRowDrawable;
    public Drawable mColDrawable;
    /**
     * Pixel insets: mLRMargin shortens row lines at both ends, and mTBMargin shortens column lines
     * at top and bottom.
     */
    public int mLRMargin;
    public int mTBMargin;
    /**
     * Used as a modulus in drawCol, so it must be non-zero there; onDrawOver checks this before
     * calling drawCol.
     */
    public int mColNum;
    public boolean mShowFirstLine;

    public ItemDecoration(Builder builder) {
        mRowDrawable = Builder.getRowDrawable(builder);
        mColDrawable = Builder.getColDrawable(builder);
        mLRMargin = Builder.getLRMargin(builder);
        mTBMargin = Builder.getTBMargin(builder);
        mColNum = Builder.getColNum(builder);
        mShowFirstLine = Builder.isShowFirstLine(builder);
    }

    /**
     * Index i is the position among currently attached children, not the adapter position. With
     * mColNum 3, children 0, 1, 3 and 4 get a line, and children 2 and 5 are skipped. Each line
     * starts at the child's right edge, is as wide as the drawable's intrinsic width, and runs the
     * child's height minus mTBMargin at each end.
     */
    private void drawCol(Canvas c, RecyclerView parent) {
        if (mColDrawable == null) return;
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (i % mColNum != mColNum - 1) {
                final View child = parent.getChildAt(i);

                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                        .getLayoutParams();

                final int top = child.getTop() + params.topMargin;
                final int bottom = child.getBottom() + params.bottomMargin;

                final int left = child.getRight()
                        + params.rightMargin;
                final int right = left + mColDrawable.getIntrinsicWidth();

                mColDrawable.setBounds(left, top + mTBMargin, right, bottom
                        - mTBMargin);
                mColDrawable.draw(c);
            }
        }
    }

    /**
     * Lines span the parent's width inside its padding, inset by mLRMargin on both sides, and are
     * as tall as the drawable's intrinsic height. The loop stops before the last attached child,
     * so no line is drawn under it.
     */
    private void drawRow(Canvas c, RecyclerView parent) {
        if (mRowDrawable == null) return;
        int lmargin = parent.getPaddingLeft();
        int rmargin = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // The optional first line is placed inside the top of child 0, starting at its top
            // edge.
            if (mShowFirstLine && i == 0) { // 只画顶部的间隔
                final int top = child.getTop() + params.topMargin;
                final int bottom = top + mRowDrawable.getIntrinsicHeight();

                mRowDrawable.setBounds(lmargin + mLRMargin, top, rmargin - mLRMargin, bottom);
                mRowDrawable.draw(c);
            }
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mRowDrawable.getIntrinsicHeight();

            mRowDrawable.setBounds(lmargin + mLRMargin, top, rmargin - mLRMargin, bottom);
            mRowDrawable.draw(c);
        }
    }

    /**
     * The default implementation sets all four offsets to zero, so no space is reserved for the
     * lines.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
    }

    /**
     * Runs after the children draw, so the lines appear on top of them. The mColNum check keeps
     * drawCol from taking a modulus by zero.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        drawRow(c, parent);
        if (mColNum != 0) drawCol(c, parent);
    }

    /**
     * Collects settings through chained setters. Unset fields stay null, 0 or false, and a null
     * drawable turns off that kind of line. build copies the values, so later setter calls do not
     * change a decoration already built, although the drawables are shared by reference.
     */
    public static final class Builder {
        public Drawable mRowDrawable;
        public Drawable mColDrawable;
        public int mLRMargin;
        public int mTBMargin;
        public int mColNum;
        public boolean mShowFirstLine;

        public static Drawable getRowDrawable(Builder builder) {
            return builder.mRowDrawable;
        }

        public static Drawable getColDrawable(Builder builder) {
            return builder.mColDrawable;
        }

        public static int getLRMargin(Builder builder) {
            return builder.mLRMargin;
        }

        public static int getTBMargin(Builder builder) {
            return builder.mTBMargin;
        }

        public static int getColNum(Builder builder) {
            return builder.mColNum;
        }

        public static boolean isShowFirstLine(Builder builder) {
            return builder.mShowFirstLine;
        }

        public Builder setColDrawable(Drawable val) {
            mColDrawable = val;
            return this;
        }

        public Builder setRowDrawable(Drawable val) {
            mRowDrawable = val;
            return this;
        }

        /**
         * 0 说明没有列
         */
        public Builder setColNum(int val) {
            mColNum = val;
            return this;
        }

        public Builder setLRMargin(int val) {
            mLRMargin = val;
            return this;
        }

        public Builder setTBMargin(int val) {
            mTBMargin = val;
            return this;
        }

        /**
         * 第一条线是否显示
         */
        public Builder setShowFirstLine(boolean val) {
            mShowFirstLine = val;
            return this;
        }

        public ItemDecoration build() {
            return new ItemDecoration(this);
        }
    }

}
