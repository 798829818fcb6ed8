/*
 * Middle step of ProfilePresenter.sendCode: once confirmReceipt succeeds for the mobile, it
 * requests a verification code for the same number, and CodeSuccessCallback2 delivers that reply.
 */
package app.presenter;

import app.net.ApiManager;
import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;

public class MobileCheckCallback extends BaseObserver<BaseBean> {
    public final ProfilePresenter parent;
    public final String mobile;
    public MobileCheckCallback(ProfilePresenter parent,ExceptionCallback view,String mobile){
        super(view);
        this.parent = parent;
        this.mobile=mobile;
    }

    @Override
    public void handleBean(BaseBean model) {
        // The mobile was accepted, now request the verification code for it
        ApiManager.getInstance().fetchCode(mobile,new CodeSuccessCallback2(this,ProfilePresenter.getViewOf(parent)));

    }
}
