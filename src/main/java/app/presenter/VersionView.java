/*
 * View callbacks for version data and file download progress; it extends ExceptionCallback.
 */
package app.presenter;

import app.refresh.ExceptionCallback;
import com.dorletro.groupbuyxsm.bean.VersionBean;

import java.io.File;

public interface VersionView extends ExceptionCallback {

    void setLeastVersion(VersionBean versionBean);

    void setForceVersion(String code);

    void setDownLoadProgress(int process, String s);

    /**
     * Receives the downloaded File as a java.io.File.
     */
    void downloadComplete(File file);
}
