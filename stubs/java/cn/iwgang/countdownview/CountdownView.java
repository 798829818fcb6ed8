// Stand-in for cn.iwgang:countdownview's CountdownView, which no registry here serves: a TextView
// that counts down on the main looper and shows the time left, with the members the app calls.
package cn.iwgang.countdownview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

public class CountdownView extends TextView {
    public Handler mHandler = new Handler(Looper.getMainLooper());
    public long mEndTime;
    public OnCountdownEndListener mOnCountdownEndListener;
    public final Runnable mTick = this::tick;

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        allShowZero();
    }

    /**
     * Counts down millisecond ms from now; a running countdown is replaced.
     */
    public void start(long millisecond) {
        stop();
        mEndTime = SystemClock.elapsedRealtime() + millisecond;
        tick();
    }

    public void stop() {
        mHandler.removeCallbacks(mTick);
    }

    public void allShowZero() {
        setText("00:00:00");
    }

    public void setOnCountdownEndListener(OnCountdownEndListener onCountdownEndListener) {
        mOnCountdownEndListener = onCountdownEndListener;
    }

    /**
     * Shows the whole seconds left (rounded up) and comes back when the next one starts; at 0 it
     * shows zeros and tells the listener.
     */
    public void tick() {
        long remain = mEndTime - SystemClock.elapsedRealtime();
        if (remain <= 0) {
            allShowZero();
            if (mOnCountdownEndListener != null) {
                mOnCountdownEndListener.onEnd(this);
            }
            return;
        }
        long seconds = (remain + 999) / 1000;
        long days = seconds / 86400;
        String time = String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600 % 24, seconds / 60 % 60, seconds % 60);
        setText(days > 0 ? days + "天" + time : time);
        mHandler.postDelayed(mTick, remain % 1000 == 0 ? 1000 : remain % 1000);
    }
}
