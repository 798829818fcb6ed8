/*
 * Draws a drawable as a line below list rows. getItemOffsets leaves room for the drawable's height
 * under each row that gets a line, and onDraw paints the line into that room, across the list's
 * width minus its padding. Both use hasDivider, so the space and the drawing match; mDrawBottom
 * decides the last row.
 */
package com.dorletro.groupbuyxsm.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Horizontal divider under the rows of a vertical list. The last row gets one only when
 * drawBottom(true) is set.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public Drawable mDivider;
    public boolean mDrawBottom;

    public DividerItemDecoration(Drawable divider) {
        mDivider = divider;
    }

    public void drawBottom(boolean drawBottom) {
        mDrawBottom = drawBottom;
    }

    private boolean hasDivider(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        // With 5 items, position 4 gets no line unless mDrawBottom is set. A row being removed can
        // report NO_POSITION (-1); that is not the last index, so it gets a line.
        return mDrawBottom || position != parent.getAdapter().getItemCount() - 1;
    }

    /**
     * Each row that has a divider keeps the divider's height free below it.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, hasDivider(view, parent) ? mDivider.getIntrinsicHeight() : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(child, parent)) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The line starts below the row's bottom margin. Adding translationY makes it move
                // with the row during animations.
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                mDivider.setBounds(left, top, right, top + mDivider.getIntrinsicHeight());
                mDivider.draw(c);
            }
        }
    }
}
