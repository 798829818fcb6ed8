/*
 * Completes ProfilePresenter.uploadImage: only the path string is taken from the BaseBean<ImgPath>
 * reply and passed to the view's setPath, which is skipped when the view was detached.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.ImgPath;

public class ProfileImageCallback extends BaseObserver<BaseBean<ImgPath>>{
    public final ProfilePresenter presenter;
    public ProfileImageCallback(ProfilePresenter presenter,ExceptionCallback view){
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void handleBean(BaseBean<ImgPath> model) {
        if(presenter.getView() != null){
            presenter.getView().setPath(model.getData().getPath());
        }
    }
}
