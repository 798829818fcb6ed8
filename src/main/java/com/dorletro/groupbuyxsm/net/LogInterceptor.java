/*
 * Wraps each call in the chain: it logs the request line, then headers and body as the level
 * allows, runs the call and times it, and logs the response the same way before returning it
 * unchanged. A failed call is logged and its exception rethrown.
 */
package com.dorletro.groupbuyxsm.net;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

/**
 * Logs each request and its response to the Logger, as much as the level asks for: NONE nothing,
 * BASIC the request and response lines, HEADERS also the headers, BODY also the bodies.
 */
public class LogInterceptor implements Interceptor {

    public static final Charset UTF8 = Charset.forName("UTF-8");

    public enum Level {
        NONE,
        BASIC,
        HEADERS,
        BODY
    }

    public interface Logger {
        void log2(String message);
    }

    public final Logger logger;
    /**
     * Volatile so that a level set on one thread is seen by calls running on others.
     */
    public volatile Level level = Level.NONE;

    public LogInterceptor(Logger logger) {
        this.logger = logger;
    }

    public LogInterceptor setLevel(Level level) {
        if (level == null) throw new NullPointerException("level == null. Use Level.NONE instead.");
        this.level = level;
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Read once so that a single call logs at one level even if setLevel runs meanwhile.
        Level level = this.level;
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        boolean logBody = level == Level.BODY;
        boolean logHeaders = logBody || level == Level.HEADERS;

        RequestBody requestBody = request.body();
        // contentLength() is -1 when the length is unknown, and the line then says -1-byte body.
        logger.log2("--> " + request.method() + ' ' + request.url()
                + (requestBody != null ? " (" + requestBody.contentLength() + "-byte body)" : ""));
        if (logHeaders) {
            logHeaders(request.headers());
            if (logBody && requestBody != null) {
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                logger.log2("");
                logger.log2(buffer.readString(charset(requestBody.contentType())));
            }
            logger.log2("--> END " + request.method());
        }

        long startNs = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            // Rethrown after logging, so callers still get the failure.
            logger.log2("<-- HTTP FAILED: " + e);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);

        ResponseBody responseBody = response.body();
        // The URL comes from the response's own request, which may differ from the logged one
        // after a redirect.
        logger.log2("<-- " + response.code() + (response.message().isEmpty() ? "" : " " + response.message())
                + ' ' + response.request().url() + " (" + tookMs + "ms)");
        if (logHeaders) {
            logHeaders(response.headers());
            if (logBody && responseBody != null) {
                BufferedSource source = responseBody.source();
                // request(Long.MAX_VALUE) buffers the whole body, and reading a clone of the
                // buffer leaves those bytes for the caller to consume.
                source.request(Long.MAX_VALUE);
                logger.log2("");
                logger.log2(source.buffer().clone().readString(charset(responseBody.contentType())));
            }
            logger.log2("<-- END HTTP");
        }
        return response;
    }

    private void logHeaders(Headers headers) {
        for (int i = 0, count = headers.size(); i < count; i++) {
            logger.log2(headers.name(i) + ": " + headers.value(i));
        }
    }

    private static Charset charset(MediaType contentType) {
        // Falls back to UTF-8 when there is no content type or it names no charset:
        // application/json gives UTF-8, while text/plain; charset=ISO-8859-1 gives ISO-8859-1.
        Charset charset = contentType != null ? contentType.charset(UTF8) : null;
        return charset != null ? charset : UTF8;
    }
}
