/*
 * Forms the second link of the code chain started by AddressPresenter.requestCode: when
 * confirmReceipt succeeds, it requests fetchCode for the same mobile and ignores the first reply's
 * contents.
 */
package app.presenter;

import app.net.ApiManager;
import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;

public class CodeRequestCallback extends BaseObserver<BaseBean> {

    public final AddressPresenter addressPresenter;
    public final String mobile;

    public CodeRequestCallback(AddressPresenter addressPresenter, ExceptionCallback callback,
            String mobile) {
        super(callback);
        this.addressPresenter = addressPresenter;
        this.mobile = mobile;
    }

    @Override
    public void handleBean(BaseBean t) {

        ApiManager.getInstance()
                .fetchCode(mobile, new CodeSuccessCallback(this, addressPresenter.getView()));
    }
}
