/*
 * Turns download events from app.net.DownloadCallback into VersionView updates. Byte counts become
 * whole percentages kept in VersionPresenter.progress, a saved file goes to downloadComplete, and
 * a failure cancels the call and reaches the view on the main thread.
 */
package app.presenter;

import android.os.Handler;
import android.os.Looper;

import app.util.Logger;
import retrofit2.Call;
import okhttp3.ResponseBody;

import java.io.File;

public class DownloadCallback extends app.net.DownloadCallback {

    public final VersionPresenter versionPresenter;
    public final String versionTag;

    public DownloadCallback(VersionPresenter versionPresenter, String hashName, String fileName,
            String versionTag) {

        super(hashName, fileName);
        this.versionPresenter = versionPresenter;
        this.versionTag = versionTag;
    }

    @Override
    public void onProgress(Call<ResponseBody> call, long bytesRead, long contentLength) {

        // contentLength must be above zero, or the long division throws; for example, 512 of 2048
        // bytes gives 51200 / 2048 = 25.
        int currentProgress = (int) (bytesRead * 100L / contentLength);
        // Only changed percentages are reported: 520 of 2048 also gives 25, so that read sends
        // nothing.
        if (versionPresenter.progress != currentProgress) {

            versionPresenter.progress = currentProgress;
            if (versionPresenter.getView() != null) {

                versionPresenter.getView().setDownLoadProgress(versionPresenter.progress, versionTag);
            }
            Logger.log(VersionPresenter.class, String.valueOf(versionPresenter.progress));
        }
    }

    @Override
    public void onFileSaved(File file) {

        if (versionPresenter.getView() != null) {
            versionPresenter.getView().downloadComplete(file);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {

        // A failure cancels the call and is passed to the view on the main thread, as it can
        // arrive on the DownloadThread.
        call.cancel();
        // The view is captured before posting, so it still gets the error if detachView runs
        // first; non-Exception throwables are wrapped because catchException takes an Exception.
        VersionView view = versionPresenter.getView();
        if (view != null) {
            new Handler(Looper.getMainLooper()).post(() -> view.catchException(t instanceof Exception ? (Exception) t : new Exception(t)));
        }
    }
}
