/*
 * Signals CartPresenter2's view that a batch cart update succeeded. The reply body itself is
 * discarded, and batchUpdateCartSuccess is called only while a view is attached.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;

public class BatchUpdateCartCallback extends BaseObserver<BaseBean> {
    public final CartPresenter2 presenter;
    public BatchUpdateCartCallback(CartPresenter2 presenter, ExceptionCallback view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void handleBean(BaseBean model) {
        if(presenter.getView() != null){
            presenter.getView().batchUpdateCartSuccess();
        }
    }
}
