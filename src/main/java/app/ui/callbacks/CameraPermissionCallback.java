/*
 * Handles the answer to a camera permission request. If it is granted, the activity's mFile is set
 * to the given path and the image capture app is started, writing to that file with request code
 * 1, so the result can later be read from mFile. If it is denied, a toast is shown.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import app.net.callbacks.BooleanCallback;

import com.dorletro.groupbuyxsm.ui.activity.MineInfoActivity;

import java.io.File;

public class CameraPermissionCallback extends BooleanCallback {
    public final MineInfoActivity activity;
    public final String filePath;

    public CameraPermissionCallback(MineInfoActivity activity, String filePath) {
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override
    public void accept(Boolean result) throws Exception {
        if (result) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            activity.mFile = new File(filePath);
            Uri uri;
            // Android 7.0+ needs a content URI instead of a file URI
            if (Build.VERSION.SDK_INT >= 24) {
                // This authority must match a FileProvider declared for the app, or getUriForFile
                // throws IllegalArgumentException.
                uri = FileProvider.getUriForFile(activity, "com.dorletro.groupbuyxsm.fileProvider", activity.mFile);
            } else {
                uri = Uri.fromFile(activity.mFile);
            }
            // EXTRA_OUTPUT makes the camera save the full image to the URI instead of returning
            // only a thumbnail.
            intent.putExtra(MediaStore.EXTRA_OUTPUT,uri);
            activity.startActivityForResult(intent, 1);
        } else {
            // The message tells the user the permission was refused and asks them to turn it on in
            // settings.
            activity.toastMessage("权限被拒绝，请在设置里开启。");
        }
    }
}
