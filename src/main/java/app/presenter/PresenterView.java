package app.presenter;

import app.refresh.ExceptionCallback;

/**
 * Ties a contract to a view type able to take errors: the presenter holds the view between
 * attachView and detachView.
 */
public interface PresenterView<T extends ExceptionCallback> {

    void attachView(T view);

    void detachView();

    T getView();
}
