/*
 * Handles the second step of the version check, requested by loadLeastVersion, which
 * ForceVersionObserver calls after its reply. The VersionBean arrives already parsed and goes to
 * setLeastVersion, while errors go to catchException, in each case only when a view is attached.
 */
package app.presenter;

import com.dorletro.groupbuyxsm.bean.VersionBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LeastVersionObserver implements Observer<VersionBean> {

    public final VersionPresenter versionPresenter;

    public LeastVersionObserver(VersionPresenter versionPresenter) {
        this.versionPresenter = versionPresenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(VersionBean value) {
        if (versionPresenter.getView() != null) {

            versionPresenter.getView().setLeastVersion(value);
        }
    }

    @Override
    public void onError(Throwable e) {

        if (versionPresenter.getView() != null) {
            versionPresenter.getView().catchException((Exception) e);
        }
    }

    @Override
    public void onComplete() {
    }
}
