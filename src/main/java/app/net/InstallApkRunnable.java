package app.net;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import app.util.AppInfo;
import app.util.AppStateUtil;

import com.dorletro.groupbuyxsm.MainService;

import java.io.File;

/**
 * Hands the downloaded APK (AppInfo.getAppName() folder, name saved by AppStateUtil.saveApkName)
 * to the system installer.
 */
public class InstallApkRunnable extends PriorityTask {

    public final MainService service;

    public InstallApkRunnable(MainService service) {
        this.service = service;
    }

    @Override
    public void run() {
        File apk = new File(AppInfo.getAppName(), AppStateUtil.getApkName());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Started from a service, so it needs its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        // Android 7.0+ needs a content URI instead of a file URI
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(service, "com.dorletro.groupbuyxsm.fileProvider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        service.startActivity(intent);
    }
}
