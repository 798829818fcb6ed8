/*
 * Final step of ProfilePresenter.sendCode: after the code fetch started by MobileCheckCallback
 * succeeds, it reaches the ProfilePresenter through parent.parent and passes the reply to
 * setCodeSuccess.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;

public class CodeSuccessCallback2 extends BaseObserver<BaseBean>{
    public final MobileCheckCallback parent;
    public CodeSuccessCallback2(MobileCheckCallback parent,ExceptionCallback view){
        super(view);
        this.parent = parent;
    }

    @Override
    public void handleBean(BaseBean model) {
        if(parent.parent.getView() != null){
            parent.parent.getView().setCodeSuccess(model);
        }
    }
}
