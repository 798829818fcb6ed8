package app.presenter;

/**
 * Fixes ProfileView as the view type of the PresenterView contract; ProfilePresenter implements
 * it.
 */
public interface ProfileContract extends PresenterView<ProfileView>{
}
