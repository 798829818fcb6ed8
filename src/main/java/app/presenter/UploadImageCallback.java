/*
 * Completes an image upload for AccountPresenter: only the path from the BaseBean<ImgPath> reply
 * reaches the view's setPath, and the reply is dropped when no view is attached.
 */
package app.presenter;

import app.net.BaseObserver;
import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.BaseBean;
import com.dorletro.groupbuyxsm.bean.ImgPath;

public class UploadImageCallback extends BaseObserver<BaseBean<ImgPath>>{
    public final AccountPresenter presenter;

    public UploadImageCallback(AccountPresenter presenter,ExceptionCallback view) {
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
