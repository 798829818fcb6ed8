/*
 * Streams a Retrofit response body into the file fileName under saveDir on a new DownloadThread.
 * Byte counts are reported through onProgress and the finished file through onFileSaved.
 * Subclasses supply those two hooks plus onFailure, which gets both empty-body cases and any
 * IOException from the write. If active is false when the response arrives, it is dropped without
 * any callback.
 */
package app.net;

import app.util.Logger;

import okhttp3.ResponseBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class DownloadCallback implements Callback<ResponseBody> {

    public String saveDir;
    public String fileName;

    public boolean active;

    public DownloadCallback(String saveDir, String fileName) {
        this.saveDir = saveDir;
        this.fileName = fileName;
        this.active = true;
    }

    public static void saveInBackground(DownloadCallback callback, Call call, Response response) throws IOException {
        callback.saveResponse(call, response);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (!active) {
            return;
        }
        if (null == response.body()) {
            onFailure(call, new Exception("null == response.body()"));
            return;
        }
        if(null == response.body().byteStream()){
            onFailure(call, new Exception("null == response.body().byteStream()"));
            return;
        }
        // Write the body to disk off the callback thread
        DownloadThread thread = new DownloadThread(this, call, response);
        thread.start();
    }

    /**
     * Runs on the DownloadThread, so onProgress and onFileSaved are called there and not on the
     * thread that delivered onResponse.
     */
    public final void saveResponse(Call<ResponseBody> call, Response<ResponseBody> response) throws IOException {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;
        try {
            is = response.body().byteStream();
            File dir = new File(this.saveDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, fileName);
            fos = new FileOutputStream(file);
            // OkHttp returns -1 when the length is unknown, and that value is passed as total to
            // every onProgress call.
            long total = response.body().contentLength();
            int sum = 0;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                onProgress(call, sum, total);
            }
            fos.flush();
            // Reached only after end of stream. A read or write IOException skips it and
            // propagates to the caller.
            onFileSaved(file);
        } finally {
            // Close errors are logged and swallowed, so a close failure after onFileSaved never
            // reaches onFailure.
            try {
                if (is != null) {
                    is.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                Logger.error(DownloadCallback.class, e);
            }
        }
    }

    public abstract void onProgress(Call<ResponseBody> call, long current, long total);

    public abstract void onFileSaved(File file);
}
