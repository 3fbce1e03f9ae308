/*
 * Reports download progress by replacing each response body with a wrapper whose source counts
 * bytes as the consumer reads them. intercept sends the request on unchanged and wraps any
 * non-null body. The wrapper forwards length and type to the real body and lazily builds one
 * counting source. Callbacks run on whichever thread reads the body.
 */
package com.ralvanix.support.http.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * 监听okhttp下载文件的进度
 */
public class DownloadProgressInterceptor implements Interceptor {

    private DownloadProgressListener listener;

    public DownloadProgressInterceptor(DownloadProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request originalRequest = chain.request();

        Response originalResponse = chain.proceed(originalRequest);

        ResponseBody responseBody = originalResponse.body();

        if (responseBody != null) {
            return originalResponse.newBuilder()
                    .body(new DownloadProgressResponseBody(responseBody))
                    .build();
        }
        return originalResponse;
    }

    class DownloadProgressResponseBody extends ResponseBody {

        private ResponseBody body;
        private BufferedSource bufferedSource = null;

        public DownloadProgressResponseBody(ResponseBody body) {
            this.body = body;
        }

        private Source wrapSource(Source source) {
            return new ForwardingSource(source) {
                private long totalRead = 0;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);

                    // End of stream returns -1, which adds nothing; a 1000-byte body read as 600,
                    // then 400, then -1 reports (600,1000,false), (1000,1000,false),
                    // (1000,1000,true).
                    totalRead = totalRead + (bytesRead != -1 ? bytesRead : 0);

                    // The listener is called on every read, with no null check, and contentLength
                    // may be -1 when the response gives no length.
                    listener.onProgress(totalRead, body.contentLength(), bytesRead == -1);

                    return bytesRead;
                }
            };
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public BufferedSource source() {
            // Caching the buffered source keeps a single running total; building a new wrapper on
            // each call would restart the count at zero.
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(wrapSource(body.source()));
            }
            return bufferedSource;
        }
    }

    public interface DownloadProgressListener {
        void onProgress(long bytesRead, long contentLength, boolean done);
    }
}
