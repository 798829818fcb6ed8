/*
 * Drives update checks and downloads for a VersionView. loadForceVersion starts a chain whose
 * observer then calls loadLeastVersion. downloadVersion streams a file through DownloadCallback,
 * which keeps the last reported percent in progress, starting at 0 and never reset here.
 */
package app.presenter;

import app.net.ApiManager;

public class VersionPresenter implements VersionPresenterContract {

    public VersionView mView;
    public int progress;

    public VersionPresenter() {

    }

    public void detachView() {

        this.mView = null;
    }

    public void loadForceVersion() {

        ApiManager.getInstance()
                .checkMandatoryVersion("YOUR_APP_KEY", new ForceVersionObserver(this));
    }

    public void loadLeastVersion() {

        ApiManager.getInstance()
                .checkLatestVersion("YOUR_APP_KEY", new LeastVersionObserver(this));
    }

    public void downloadVersion(String url, String hashName, String filePath) {

        // filePath is passed both as the file name and as the version tag later handed to
        // setDownLoadProgress.
        ApiManager.getInstance()
                .downloadFile(url, new DownloadCallback(this, hashName, filePath, filePath));
    }

    public VersionView getView() {

        return mView;
    }

    public void attachView(VersionView loginView) {

        mView = loginView;
    }
}
