/*
 * Builds the header for pull-to-refresh: a vertical, centered stack of an arrow image over a gray
 * label on a white background. setViewState moves the header among four states and updates the
 * label. Entering STATE_LOADING sends an empty message to a PullDownTopHandler created with this
 * view. The refresh callback is only stored here and read back through the static getListener.
 */
package com.dorletro.groupbuyxsm.view;

import android.content.Context;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorletro.groupbuyxsm.R;

import app.refresh.PullDownTopHandler;
import app.refresh.RefreshCallback;

public class PullDownTopView extends LinearLayout {

    public Handler handler;
    public State state = State.STATE_IDLE;

    public TextView mTextView;
    public ImageView mImageView;

    public RefreshCallback listener;

    /**
     * Only a Context constructor exists, so this header is built in code, not inflated. The
     * handler is created before the child views.
     */
    public PullDownTopView(Context context) {
        super(context);
        handler = new PullDownTopHandler(PullDownTopView.this);
        initView(context);
    }

    public State getViewState() {
        return state;
    }

    public final void initView(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mImageView = new ImageView(context);
        // This margin is in pixels, not dp.
        params.bottomMargin = 5;
        mImageView.setLayoutParams(params);

        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mTextView = new TextView(context);
        mTextView.setLayoutParams(params);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        mTextView.setTextColor(getResources().getColor(android.R.color.darker_gray));

        addView(mImageView);
        addView(mTextView);

        mImageView.setBackgroundResource(R.drawable.pulldown_arrow_down);
        setBackgroundColor(getResources().getColor(android.R.color.white));
    }

    /**
     * Setting the same state again does nothing. While loading, every state except STATE_IDLE is
     * dropped, so drags during a refresh cannot change the label or restart loading. STATE_IDLE
     * updates the state without touching the label text.
     */
    public void setViewState(State state) {
        if (this.state != state) {
            if (this.state == State.STATE_LOADING && state != State.STATE_IDLE) {
                return;
            }
            switch (state) {
                case STATE_UP:
                    mTextView.setText(getResources().getString(R.string.pulldown_top_up));
                    break;

                case STATE_DOWN:
                    mTextView.setText(getResources().getString(R.string.pulldown_top_down));
                    break;

                case STATE_LOADING:
                    mTextView.setText(getResources().getString(R.string.pulldown_top_loading));
                    // Sent once each time loading starts, because repeated STATE_LOADING calls
                    // return early above.
                    handler.sendEmptyMessage(0);
                    break;
                default:
                    break;
            }
            this.state = state;
        }
    }

    public void setListener(RefreshCallback listener) {
        this.listener = listener;
    }

    public static RefreshCallback getListener(PullDownTopView p) {
        return p.listener;
    }

    public enum State {
        STATE_IDLE,
        STATE_DOWN,
        STATE_UP,
        STATE_LOADING
    }

}
