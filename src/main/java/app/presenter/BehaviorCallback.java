/*
 * Hands the whole behavior-report response, not just its data, to the home view's
 * setBehavoirResponse. Errors are routed to the ExceptionCallback passed to the base observer.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;

import com.dorletro.groupbuyxsm.bean.BaseBean;

public class BehaviorCallback extends BaseObserver<BaseBean> {
    public final HomePresenter presenter;

    public BehaviorCallback(HomePresenter presenter, ExceptionCallback callback) {
        super(callback);
        this.presenter = presenter;
    }

    @Override
    public void handleBean(BaseBean response) {
        // Does nothing when the presenter currently has no view.
        if (presenter.getView() != null) presenter.getView().setBehavoirResponse(response);
    }
}
