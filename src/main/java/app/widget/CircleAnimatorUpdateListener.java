/*
 * Animator listener that writes each animated value into one slot of a ThreeCircleIndicator's
 * scale array. It then requests a redraw.
 */
package app.widget;

import android.animation.ValueAnimator;

public class CircleAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ThreeCircleIndicator threeCircleIndicator;
    public final int index;

    public CircleAnimatorUpdateListener(ThreeCircleIndicator threeCircleIndicator, int index) {
        this.threeCircleIndicator = threeCircleIndicator;
        this.index = index;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        //刷新比例，然后重绘
        ThreeCircleIndicator.getCircleScales(threeCircleIndicator)[index] = (Float) animation.getAnimatedValue();
        // postInvalidate can be called off the UI thread. The new scale takes effect on the next
        // draw call.
        threeCircleIndicator.postInvalidate();
    }
}
