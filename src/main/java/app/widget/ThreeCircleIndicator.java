/*
 * Loading indicator of three circles in a row. Each circle's size follows its own repeating
 * animator, started 120 ms apart, so the shrink and grow passes along the row.
 */
package app.widget;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

/**
 * Description:圆球
 */
public class ThreeCircleIndicator extends Indicator{

    /**
     * One scale factor per circle. It starts at full size, is rewritten by
     * CircleAnimatorUpdateListener, and is read in draw.
     */
    public float[] circleScales = new float[]{1,1,1};

    public static float[] getCircleScales(ThreeCircleIndicator indicator) {
        return indicator.circleScales;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // The size is 8 px short of the smaller side, and each radius is a sixth of that. For a
        // 100x60 view, width = 52 and radius ≈ 8.67.
        float width = Math.min(getWidth(),getHeight()) - 8;
        float circleRadius = width/6;
        // The left centre sits one diameter plus 4 px left of the middle. In the example, cx ≈ 50
        // - 21.33 = 28.67, giving centres 28.67, 50 and 71.33.
        float cx = getWidth()/2 - (2*circleRadius + 4);
        float cy = getHeight()/2;
        for(int i=0; i<3; i++){
            canvas.save();
            float translateX = cx + circleRadius*2*i + 4*i;
            canvas.translate(translateX,cy);
            // Translating before scaling shrinks each circle about its own centre, so spacing
            // stays fixed.
            canvas.scale(circleScales[i],circleScales[i]);
            canvas.drawCircle(0,0,circleRadius,paint);
            canvas.restore();

        }
    }

    @Override
    public ArrayList<ValueAnimator> onCreateAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        for(int i=0; i<3; i++){
            final int index = i;
            // Each scale goes 1 → 0.3 → 1 over 750 ms, and a repeat count of -1 repeats it
            // forever.
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(1,(float) 0.3,1);
            valueAnimator.setDuration(750);
            valueAnimator.setRepeatCount(-1);
            // The start delays are 120, 240 and 360 ms, offsetting the three cycles.
            valueAnimator.setStartDelay(i==0?120:i==1?240:360);
            // Each listener holds its loop index, so each animator updates only its own circle.
            addUpdateListener(valueAnimator,new CircleAnimatorUpdateListener(this,index));
            animators.add(valueAnimator);
        }
        return animators;
    }
}
