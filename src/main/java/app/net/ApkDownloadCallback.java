package app.net;

import com.dorletro.groupbuyxsm.MainService;
import com.dorletro.groupbuyxsm.util.NotificationUtil;

import okhttp3.ResponseBody;

import java.io.File;

import retrofit2.Call;

/**
 * MainService's download: shows the percent in the notification, and installs the APK once it is
 * saved.
 */
public class ApkDownloadCallback extends DownloadCallback {

    public final MainService service;
    /**
     * Shown with the progress in the notification.
     */
    public final String tag;

    public ApkDownloadCallback(MainService service, String saveDir, String fileName, String tag) {
        super(saveDir, fileName);
        this.service = service;
        this.tag = tag;
    }

    @Override
    public void onProgress(Call<ResponseBody> call, long current, long total) {
        // Whole percent; only a change of percent updates the notification.
        int progress = (int) (current * 100L / total);
        if (service.progress != progress) {
            service.progress = progress;
            NotificationUtil.showDownloadProgress(service.getApplicationContext(), progress, tag);
        }
    }

    @Override
    public void onFileSaved(File file) {
        service.isDownloading = false;
        service.installApk();
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // A failure cancels the call and lets the next "downLoad" start again.
        call.cancel();
        service.isDownloading = false;
    }
}
