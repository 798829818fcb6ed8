/*
 * Presenter contract whose attached view type is UserInfoView.
 */
package app.presenter;

public interface UserPresenterContract extends PresenterView<UserInfoView> {
}
