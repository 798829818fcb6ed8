/*
 * Presenter contract whose attached view type is VersionView.
 */
package app.presenter;

public interface VersionPresenterContract extends PresenterView<VersionView> {
}
