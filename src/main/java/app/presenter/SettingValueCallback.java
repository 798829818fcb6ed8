/*
 * Passes a BaseBean holding a list of setting strings to AccountPresenter's view through
 * setSettingValue, unchanged, and does nothing when the presenter has no view at reply time.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;

import java.util.List;

public class SettingValueCallback extends BaseObserver<BaseBean<List<String>>> {

    public final AccountPresenter presenter;

    public SettingValueCallback(AccountPresenter presenter, ExceptionCallback view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void handleBean(BaseBean<List<String>> model) {
        if(presenter.getView() != null){
            presenter.getView().setSettingValue(model);
        }
    }
}
