/*
 * Runs after a camera permission request on the registration screen. When permission is granted it
 * opens the system camera with filePath as the output target and stores that file on the activity.
 * When it is denied, a toast asks the user to enable the permission in settings.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import app.net.callbacks.BooleanCallback;

import com.dorletro.groupbuyxsm.ui.activity.RegisterInfoActivity;

import java.io.File;

public class RegisterCameraPermissionListener extends BooleanCallback {
    public final RegisterInfoActivity activity;
    public final String filePath;

    public RegisterCameraPermissionListener(RegisterInfoActivity activity, String filePath) {
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override
    public void accept(Boolean granted) throws Exception {
        // A null Boolean would throw NullPointerException on unboxing here.
        if (granted) {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            activity.mFile = new File(filePath);//将需要存入的路径传递给文件
            Uri uri;
            // 适配7.0
            if (Build.VERSION.SDK_INT >= 24) {
                uri = FileProvider.getUriForFile(activity, "com.dorletro" +
                        ".groupbuyxsm.fileProvider", activity.mFile);    //通过 FileProvider 创建一个 content类型的Uri
            } else {
                uri = Uri.fromFile(activity.mFile);
            }
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // The result comes back to the activity's onActivityResult with request code 1, and
            // mFile, set above, points at the file the camera writes.
            activity.startActivityForResult(cameraIntent, 1);
        } else {
            activity.toastMessage("权限被拒绝，请在设置里开启。");
        }
    }
}
