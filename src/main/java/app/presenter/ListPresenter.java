package app.presenter;

/**
 * Fixes ListResultView as the view type of the PresenterView contract for list screens.
 */
public interface ListPresenter extends PresenterView<ListResultView>{
}
