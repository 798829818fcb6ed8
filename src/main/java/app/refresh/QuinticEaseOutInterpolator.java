/*
 * Quintic ease-out curve f(x) = (x - 1)^5 + 1, fast at first and flat near 1.
 */
package app.refresh;

import android.view.animation.Interpolator;

public final class QuinticEaseOutInterpolator implements Interpolator {


    @Override
    public float getInterpolation(float input) {
        // For input 0.5, t = -0.5, t^5 = -0.03125, and the result is 0.96875.
        float t = input - 1;
        return t * t * t * t * t + 1;
    }
}
