/*
 * Started service that handles two intent actions. "install_manual" hands an install task to the
 * shared DownloadExecutor. "downLoad" reads the title, file name and URL extras, shows a progress
 * notification at 0 and asks ApiManager to download the file with an ApkDownloadCallback, unless a
 * download is already marked as running.
 */
package com.dorletro.groupbuyxsm;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.net.ApkDownloadCallback;
import app.net.InstallApkRunnable;
import app.net.ApiManager;
import app.net.DownloadExecutor;

import com.dorletro.groupbuyxsm.util.NotificationUtil;

public class MainService extends Service {

    public boolean isDownloading;
    public int progress;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service is reached only through start commands.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if(intent==null){
            return Service.START_NOT_STICKY;
        }

        String action=intent.getAction();
        if("install_manual".equals(action)){
            installApk();
        }else if("downLoad".equals(action)){
            String title = intent.getStringExtra("title");
            String fileName = intent.getStringExtra("name");
            String downUrl = intent.getStringExtra("url");
            // While the flag is set, further download requests are dropped along with their
            // extras.
            if(!isDownloading){
                startDownload(downUrl, title, fileName);
            }
        }

        return START_NOT_STICKY;
    }

    public final void startDownload(String url, String title, final String name) {
        // The flag is set before the request is issued, so a start command that arrives before the
        // download finishes is ignored.
        isDownloading=true;
        NotificationUtil.showDownloadProgress(this.getApplicationContext(), 0, name);

        ApkDownloadCallback callback=new ApkDownloadCallback(this,title,name,name);
        ApiManager.getInstance().downloadFile(url, callback);
    }

    public final void installApk(){
        DownloadExecutor.getInstance().execute(new InstallApkRunnable(this));
    }
}
