/*
 * Binds the goods list contract to GoodsListView through attach, detach and getView.
 */
package app.presenter;

public interface GoodsListContract extends PresenterView<GoodsListView> {}
