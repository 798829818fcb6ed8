// Stand-in for cn.bingoogolapple:bga-swipeitemlayout's BGASwipeItemLayout, which no registry here
// serves: a plain FrameLayout that does not swipe, so it is always closed.
package cn.bingoogolapple.swipeitemlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BGASwipeItemLayout extends FrameLayout {

    public BGASwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Never opened, so nothing to close.
     */
    public void close() {
    }
}
