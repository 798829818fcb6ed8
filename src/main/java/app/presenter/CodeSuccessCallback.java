/*
 * Ends the code chain: it reaches the presenter through the CodeRequestCallback that created it
 * and passes the fetchCode reply unchanged to setCodeSuccess when a view is attached.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;

public class CodeSuccessCallback extends BaseObserver<BaseBean> {

    public final CodeRequestCallback codeRequestCallback;

    public CodeSuccessCallback(CodeRequestCallback codeRequestCallback, ExceptionCallback callback) {

        super(callback);
        this.codeRequestCallback = codeRequestCallback;
    }

    @Override
    public void handleBean(BaseBean t) {

        if (codeRequestCallback.addressPresenter.getView() != null) {

            codeRequestCallback.addressPresenter.getView().setCodeSuccess(t);
        }
    }
}
