/*
 * On a successful registration reply, it shows a fixed toast when a view is attached and then
 * posts an EmptyRecord on the default EventBus.
 */
package app.presenter;

import app.event.EmptyRecord;
import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;
import org.greenrobot.eventbus.EventBus;

public class RegisterSuccessCallback extends BaseObserver<BaseBean> {
    public final AccountPresenter presenter;
    public RegisterSuccessCallback(AccountPresenter presenter, ExceptionCallback view){
        super(view);
        this.presenter =presenter;
    }

    @Override
    public void handleBean(BaseBean model) {
        if(presenter.getView() != null){
            presenter.getView().toastMsg("注册成功");
        }
        // Posted even without a view, so subscribers still hear of the registration.
        EventBus.getDefault().post(new EmptyRecord());
    }
}
