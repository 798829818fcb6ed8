/*
 * Binds the home presenter contract to HomeView through attach, detach and getView.
 */
package app.presenter;

public interface HomeContract extends PresenterView<HomeView> {}
