/*
 * Reports the result of a payment-status request to the cart view, together with the status string
 * supplied when the request was made.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;

import com.dorletro.groupbuyxsm.bean.BaseBean;

public class PaymentStatusCallback extends BaseObserver<BaseBean> {
    public final CartPresenter presenter;
    /**
     * Fixed at construction and passed unchanged to setOrderPaymentStatus, so each response is
     * paired with the status it was created for.
     */
    public final String paymentStatus;

    public PaymentStatusCallback(CartPresenter presenter, ExceptionCallback callback, String
            paymentStatus) {
        super(callback);
        this.presenter = presenter;
        this.paymentStatus = paymentStatus;
    }

    @Override
    public void handleBean(BaseBean response) {
        if (presenter.getView() != null) presenter.getView().setOrderPaymentStatus(response,
                paymentStatus);
    }
}
