/*
 * Sends the list of strings returned for a keyword to the KeywordPresenter view through
 * setResponse.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;

import java.util.List;

public class KeywordListCallback extends BaseObserver<BaseBean<List<String>>> {

    public final KeywordPresenter presenter;

    public KeywordListCallback(KeywordPresenter presenter, ExceptionCallback callback) {
        super(callback);
        this.presenter = presenter;
    }

    @Override
    public void handleBean(BaseBean<List<String>> baseBean) {
        // Skipped when getView returns null, which the cast in KeywordPresenter yields once
        // detachView has run.
        if (null != presenter.getView()) {
            presenter.getView().setResponse(baseBean);
        }
    }
}
