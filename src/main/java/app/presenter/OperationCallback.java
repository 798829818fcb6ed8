/*
 * Forwards the reply of an operation request made for HomePresenter2 to its view's
 * setOperationCallBack unchanged, and drops it when the presenter has no view at reply time.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;

public class OperationCallback extends BaseObserver<BaseBean> {
    public final HomePresenter2 presenter;
    public OperationCallback(HomePresenter2 presenter, ExceptionCallback view){
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void handleBean(BaseBean model) {
        if(presenter.getView() != null){
            presenter.getView().setOperationCallBack(model);
        }
    }

}
