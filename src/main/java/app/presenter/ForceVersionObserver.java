/*
 * Runs the first step of the version check started by VersionPresenter.loadForceVersion. The whole
 * reply body is read as UTF-8 text from a buffer clone and passed unparsed to setForceVersion, and
 * then the latest-version request is made.
 */
package app.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.ResponseBody;
import okio.Buffer;

import java.nio.charset.Charset;

public class ForceVersionObserver implements Observer<ResponseBody> {

    public final VersionPresenter versionPresenter;

    public ForceVersionObserver(VersionPresenter versionPresenter) {
        this.versionPresenter = versionPresenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ResponseBody value) {
        Buffer buffer = value.source().buffer();
        Charset UTF8 = Charset.forName("UTF-8");
        String versionCode = buffer.clone().readString(UTF8);
        if (versionPresenter.getView() != null) {

            versionPresenter.getView().setForceVersion(versionCode);
        }
        // This runs even with no view attached; on error it is skipped, so the second check
        // follows only a successful first reply.
        versionPresenter.loadLeastVersion();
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
