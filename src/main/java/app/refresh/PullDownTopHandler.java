/*
 * Handler that ignores the message contents and, on any message, calls onRefresh on the refresh
 * listener fetched from its PullDownTopView, if one is set.
 */
package app.refresh;

import android.os.Handler;
import android.os.Message;

import com.dorletro.groupbuyxsm.view.PullDownTopView;

public class PullDownTopHandler extends Handler {
    public final PullDownTopView pullDownTopView;

    public PullDownTopHandler(PullDownTopView pullDownTopView) {
        this.pullDownTopView = pullDownTopView;
    }

    @Override
    public void handleMessage(Message msg) {
        // The listener is fetched twice, once for the null check and once for the call.
        if (PullDownTopView.getListener(pullDownTopView) != null) {
            PullDownTopView.getListener(pullDownTopView).onRefresh();
        }
    }
}
