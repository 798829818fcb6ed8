/*
 * Tells the cart view that a batch cart update succeeded. CartPresenter3.batchUpdateCart creates
 * it, and the response body itself is never read.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;

import com.dorletro.groupbuyxsm.bean.BaseBean;

public class BatchUpdateCartCallback2 extends BaseObserver<BaseBean> {
    public final CartPresenter3 presenter;

    public BatchUpdateCartCallback2(CartPresenter3 presenter, ExceptionCallback callback) {
        super(callback);
        this.presenter = presenter;
    }

    @Override
    public void handleBean(BaseBean response) {
        // A null view, as after detachView, means the success is silently dropped.
        if (presenter.getView() != null) presenter.getView().batchUpdateCartSuccess();
    }
}
