/*
 * Completes ProductDetailPresenter.loadServiceDate: the fetchSettings reply's data is cast to
 * String and given to setServiceDate, so it must hold a string or the cast fails.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;

public class ServiceDateCallback2 extends BaseObserver<BaseBean>{
    public final ProductDetailPresenter presenter;

    public ServiceDateCallback2(ProductDetailPresenter presenter, ExceptionCallback view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void handleBean(BaseBean model) {
        if (presenter.getView() != null) {
            presenter.getView().setServiceDate((String) model.getData());
        }
    }
}
