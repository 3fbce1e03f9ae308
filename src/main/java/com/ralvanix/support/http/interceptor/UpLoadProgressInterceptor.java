/*
 * Reports upload progress by wrapping each request body so that bytes are counted as OkHttp writes
 * them to the network. intercept passes requests without a body through unchanged. Other requests
 * are rebuilt with the same method and a wrapper body. The wrapper's writeTo sends the real body
 * through a counting sink that calls the listener after every write.
 */
package com.ralvanix.support.http.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * 上传进度监听
 */
public class UpLoadProgressInterceptor implements Interceptor {

    private UploadProgressListener listener;

    public UpLoadProgressInterceptor(UploadProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        RequestBody body = request.body();

        if (body == null) {
            return chain.proceed(request);
        } else {
            Request progressRequest = request.newBuilder()
                    .method(request.method(), new UploadProgressRequestBody(body))
                    .build();
            return chain.proceed(progressRequest);
        }
    }

    class UploadProgressRequestBody extends RequestBody {

        private CountingSink countingSink = null;
        private RequestBody body;

        public UploadProgressRequestBody(RequestBody body) {
            this.body = body;
        }

        @Override
        public long contentLength() {
            // Returns -1 when the wrapped body cannot report its length, so listeners must allow
            // for an unknown total.
            try {
                return body.contentLength();
            } catch (IOException e) {
                return -1;
            }
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // A new counting sink is made on each writeTo call, so a body written twice, for
            // example on a retry, starts counting again from zero.
            countingSink = new CountingSink(sink);
            BufferedSink bufferedSink = Okio.buffer(countingSink);
            body.writeTo(bufferedSink);
            // Flushing pushes the last buffered bytes through the counting sink into the real sink
            // before writeTo returns; without it the final chunk and its progress report would be
            // lost.
            bufferedSink.flush();
        }

        class CountingSink extends ForwardingSink {
            private long bytesWritten = 0;

            public CountingSink(Sink delegate) {
                super(delegate);
            }

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // Counting happens only after the delegate accepted the bytes; a 10000-byte body
                // written as 8192 and then 1808 bytes reports 8192/10000 and then 10000/10000.
                bytesWritten += byteCount;
                listener.onProgress(bytesWritten, contentLength());
            }
        }
    }

    public interface UploadProgressListener {
        void onProgress(long currentBytesCount, long totalBytesCount);
    }
}
