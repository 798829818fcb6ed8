/*
 * Keyword presenter: searchKeyword asks ApiManager.getSearchHistory for the key, and a
 * KeywordListCallback later pushes the list to the attached ListResultView.
 */
package app.presenter;

import app.net.ApiManager;
import app.refresh.ExceptionCallback;

public class KeywordPresenter implements ListPresenter {

    /**
     * Stored as ExceptionCallback; getView casts it back to ListResultView.
     */
    public ExceptionCallback mView;

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void attachView(ListResultView view) {
        mView = view;
    }

    @Override
    public ListResultView getView() {
        return (ListResultView) mView;
    }

    public void searchKeyword(String key) {
        ApiManager.getInstance().getSearchHistory(key, new KeywordListCallback(this, mView));
    }
}
