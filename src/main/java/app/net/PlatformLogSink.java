/*
 * Sends each log interceptor message to OkHttp's platform logger at INFO level, with no throwable
 * attached.
 */
package app.net;

import com.dorletro.groupbuyxsm.net.LogInterceptor;

import okhttp3.internal.platform.Platform;

public final class PlatformLogSink implements LogInterceptor.Logger {
    @Override public void log2(String message) {
        Platform.get().log(Platform.INFO, message, null);
    }
}
