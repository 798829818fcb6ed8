/*
 * A TextView that shows a countdown in days, hours, minutes and seconds, redrawn once a second by
 * posting itself as a Runnable. setTimes splits a millisecond count into the four fields. Each run
 * ticks them down by one second, sets the text and posts itself again one second later. Because
 * running starts false, the caller must set it to true before the first run. When the countdown
 * reaches zero, tick clears running and the next run stops posting.
 */
package com.dorletro.groupbuyxsm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TimerTextView extends TextView implements Runnable {
    public boolean running = false;
    public int second;
    public int minute;
    public int hour;
    public int days;

    public TimerTextView(Context context) {
        super(context);
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Takes away one second, borrowing from larger fields when a field is zero. For example, 1 day
     * 0:0:0 becomes 0 days 23:59:59. When all four fields are zero, only running is cleared and
     * the fields stay at zero.
     */
    public final void tick() {
        if (second == 0) {
            if (minute == 0) {
                if (hour == 0) {
                    if (days == 0) {
                        running = false;
                        return;
                    }
                    hour = 23;
                    days--;
                } else {
                    hour--;
                }
                minute = 59;
            } else {
                minute--;
            }
            // Set to 60 so the decrement below leaves 59.
            second = 60;
        }
        second--;
    }

    public String formatRemaining() {
        return "本场仅剩：" + days + "天" + hour + "小时" + minute + "分钟" + second + "秒";
    }

    @Override
    public void run() {
        // The tick comes before the text is set, so the first value shown is one second below what
        // setTimes stored.
        if (running) {
            tick();
            setText(formatRemaining());
            postDelayed(this, 1000);
        } else {
            // Removes any queued run so the countdown stops for good until it is posted again.
            removeCallbacks(this);
        }
    }

    /**
     * @param remaining 剩余的毫秒数
     */
    public void setTimes(long remaining){
        // For example, 90061000 ms is 90061 s, which gives 1 second, 1 minute, 1 hour and 1 day.
        second = (int) (remaining / 1000) % 60;
        minute = (int) (remaining / 1000 / 60 % 60);
        hour = (int) (remaining / 1000 / 60 / 60 % 24 );
        days = (int)(remaining / 1000 / 60 / 60 / 24);
    }
}
