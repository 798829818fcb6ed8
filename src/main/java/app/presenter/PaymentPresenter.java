package app.presenter;

/**
 * Fixes PaymentView as the view type of the PresenterView contract for payment.
 */
public interface PaymentPresenter extends PresenterView<PaymentView>{

}
