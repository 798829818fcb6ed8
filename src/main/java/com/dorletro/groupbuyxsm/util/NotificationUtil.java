/*
 * Posts two notifications on one low-importance "update" channel: the download progress, and a
 * new-version notice. Tapping the notice sends a "downLoad" intent to MainService. Each kind has a
 * fixed id, so posting it again replaces the earlier one. Every post goes through getManager,
 * which creates the channel first on API 26 and later.
 */
package com.dorletro.groupbuyxsm.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import app.util.AppInfo;

import com.dorletro.groupbuyxsm.MainService;

/**
 * Notifications of the app update: a new version is out, and the progress of its download.
 */
public class NotificationUtil {
    private static final String CHANNEL_ID = "update";
    private static final String CHANNEL_NAME = "版本更新";
    /**
     * Posting again with the same id updates the notification already shown instead of adding a
     * new one.
     */
    private static final int ID_NEW_VERSION = 1;
    private static final int ID_DOWNLOAD = 2;

    // progress is a percent; name is the file being downloaded.
    public static void showDownloadProgress(Context context, int progress, String name) {
        // For example, progress 40 shows "40%" and a bar at 40 of 100, and the notification stays
        // ongoing. At 100 it becomes dismissible. setOnlyAlertOnce keeps the updates from alerting
        // again.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(name)
                .setContentText(progress + "%")
                .setProgress(100, progress, false)
                .setOnlyAlertOnce(true)
                .setOngoing(progress < 100);
        getManager(context).notify(ID_DOWNLOAD, builder.build());
    }

    // Tapping it starts the download in MainService.
    public static void showNewVersionNotification(Context context, String fileName, String url) {
        Intent service = new Intent(context, MainService.class);
        service.setAction("downLoad");
        service.putExtra("url", url);
        service.putExtra("title", AppInfo.getAppName());
        service.putExtra("name", fileName);
        // FLAG_UPDATE_CURRENT puts the newest url and name into a pending intent that already
        // exists with request code 0. From API 23 the intent is also made immutable.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, service, flags);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle("发现新版本")
                .setContentText(fileName)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        getManager(context).notify(ID_NEW_VERSION, builder.build());
    }

    public static void cancelAll(Context context) {
        // This removes every notification the app has posted, not only these two.
        getManager(context).cancelAll();
    }

    private static NotificationManager getManager(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From API 26 a notification shows only in a channel; creating an existing one is a no-op.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW));
        }
        return manager;
    }
}
