/*
 * Binds this update contract to LoginView through attach, detach and getView.
 */
package app.presenter;

public interface UpdateContract extends PresenterView<LoginView> {}
