/*
 * Tells the profile view through setUpdateResponse that an update reply arrived, passing none of
 * its contents; ProfilePresenter's current view is read, so nothing reaches a detached view.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;

public class UpdateCallback extends BaseObserver<BaseBean> {

    public final ProfilePresenter profilePresenter;

    public UpdateCallback(ProfilePresenter profilePresenter, ExceptionCallback callback) {
        super(callback);
        this.profilePresenter = profilePresenter;
    }

    @Override
    public void handleBean(BaseBean t) {

        if (profilePresenter.getView() != null) {

            profilePresenter.getView().setUpdateResponse();
        }
    }
}
