/*
 * Runs one save on its own thread, and any IOException from DownloadCallback.saveInBackground goes
 * to the callback's onFailure.
 */
package app.net;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class DownloadThread extends Thread {

    public final DownloadCallback callback;
    public final Response response;
    public final Call call;

    public DownloadThread(DownloadCallback callback, Call call, Response response) {
        this.callback = callback;
        this.call = call;
        this.response = response;
    }

    @Override
    public void run() {
        try {
            DownloadCallback.saveInBackground(callback, call, response);
        } catch (IOException e) {
            callback.onFailure(call, e);
        }
    }
}
