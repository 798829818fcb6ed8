/*
 * A RelativeLayout that picks up its first two children after inflation as a ProgressBar and a
 * TextView. Its two setters round a decimal value up to one of three steps and write the result as
 * the bar's secondary progress. Both setters need onFinishInflate to have run, because the fields
 * are set only there.
 */
package com.dorletro.groupbuyxsm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.math.BigDecimal;

public class ProgressBarLayout extends RelativeLayout{

    /**
     * Null until onFinishInflate runs. Child 0 must be a ProgressBar and child 1 a TextView, or
     * the casts fail.
     */
    public ProgressBar mProgressBar;
    public TextView mTipTv;

    public ProgressBarLayout(Context context, AttributeSet attrs,
                             int defStyle){
        super(context, attrs, defStyle);
    }

    public ProgressBarLayout(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public ProgressBarLayout(Context context){
        super(context);
    }

    /**
     * Values in (0, 30] become 30, values in (30, 50] become 50, and values in (50, 70] become 70.
     * Zero, negatives and values above 70 pass through unchanged. intValue then drops any
     * fraction, so 42.5 gives 50 and 85.9 gives 85.
     */
    public void setSnappedSecondaryProgress(BigDecimal val, int resid){
        if (val.compareTo(BigDecimal.ZERO) > 0 && val.compareTo(BigDecimal.valueOf(30)) <= 0) {
            val = BigDecimal.valueOf(30);
        } else if (val.compareTo(BigDecimal.valueOf(30)) > 0 && val.compareTo(BigDecimal.valueOf(50)) <= 0) {
            val = BigDecimal.valueOf(50);
        } else if (val.compareTo(BigDecimal.valueOf(50)) > 0 && val.compareTo(BigDecimal.valueOf(70)) <= 0) {
            val = BigDecimal.valueOf(70);
        }
        mProgressBar.setSecondaryProgress(val.intValue());
    }

    /**
     * Applies the same snapping as setSnappedSecondaryProgress and likewise writes the bar's
     * secondary progress.
     */
    public void setSnappedProgress(BigDecimal val, int resid){
        if (val.compareTo(BigDecimal.ZERO) > 0 && val.compareTo(BigDecimal.valueOf(30)) <= 0) {
            val = BigDecimal.valueOf(30);
        } else if (val.compareTo(BigDecimal.valueOf(30)) > 0 && val.compareTo(BigDecimal.valueOf(50)) <= 0) {
            val = BigDecimal.valueOf(50);
        } else if (val.compareTo(BigDecimal.valueOf(50)) > 0 && val.compareTo(BigDecimal.valueOf(70)) <= 0) {
            val = BigDecimal.valueOf(70);
        }
        mProgressBar.setSecondaryProgress(val.intValue());
    }

    @Override
    public void onFinishInflate(){
        super.onFinishInflate();
        mProgressBar = (ProgressBar)getChildAt(0);
        mTipTv = (TextView)getChildAt(1);
    }

}
