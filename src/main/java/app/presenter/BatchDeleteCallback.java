/*
 * Reports a finished batch cart deletion to CartPresenter2's view along with the list of cart ids
 * that was sent, so the view can remove exactly those rows.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;

import java.util.List;

public class BatchDeleteCallback extends BaseObserver<BaseBean> {
    public final CartPresenter2 presenter;
    /**
     * In CartPresenter2.batchDelete this is the same List<Long> sent to deleteCartItems.
     */
    public final List cartIds;

    public BatchDeleteCallback(CartPresenter2 presenter, ExceptionCallback view, List cartIds) {
        super(view);
        this.presenter=presenter;
        this.cartIds = cartIds;
    }

    @Override
    public void handleBean(BaseBean model) {
        if(presenter.getView() != null){
            presenter.getView().batchDeleteResponse(model,cartIds);
        }
    }
}
