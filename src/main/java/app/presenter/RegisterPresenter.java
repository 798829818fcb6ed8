package app.presenter;

/**
 * Fixes RegisterView as the view type of the PresenterView contract for registration.
 */
public interface RegisterPresenter extends PresenterView<RegisterView>{
}
