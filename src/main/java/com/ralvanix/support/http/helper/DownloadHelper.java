/*
 * Downloads a URL to a local file through the shared OkHttp service and reports the outcome on the
 * main thread. getInstance creates one shared instance and fetches the OkHttp instance for it.
 * download then builds an RxJava chain: the request runs on the io scheduler, the response body's
 * byte stream is written to disk on the computation scheduler, and the result callback fires on
 * the main thread. Byte-level progress goes to the listener given to createDownloadService,
 * separately from the final result callback.
 */
package com.ralvanix.support.http.helper;

import android.content.Context;

import com.jh.tool.FileTool;
import com.ralvanix.support.http.OkHttp;
import com.ralvanix.support.http.interceptor.DownloadProgressInterceptor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;

/**
 * 通过okhttp下载文件
 */
public class DownloadHelper {

    private static DownloadHelper instance = null;
    private Context context;
    private OkHttp okHttp;

    private DownloadHelper(Context context) {
        this.context = context;
    }

    /**
     * Only the first call's context is stored; later calls return the existing instance and ignore
     * their argument.
     */
    public static DownloadHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadHelper.class) {
                if (instance == null) {
                    instance = new DownloadHelper(context);
                    instance.okHttp = OkHttp.getInstance(context);
                }
            }
        }
        return instance;
    }

    public interface OnDownloadListener {
        void onResult(boolean result, File file);
    }

    public void download(String url, DownloadProgressInterceptor.DownloadProgressListener listener, OnDownloadListener appCallback, String saveDownload, String fileName) {

        okHttp.createDownloadService(listener).download(url)
                .subscribeOn(Schedulers.io())
                .map(body -> body.byteStream())
                .observeOn(Schedulers.computation())
                .doOnNext((Consumer<InputStream>) inputStream -> {
                    // Any exception thrown in this block, including one from creating folders or
                    // writing, ends the stream through onError, so the caller gets onResult(false,
                    // null) instead of a file.
                    try {
                        File dir = new File(saveDownload);

                        if (!dir.exists()) {
                            dir.mkdirs();
                        }

                        File file = new File(dir, fileName);
                        // An existing file with the same name is deleted first, so the download
                        // replaces it rather than adding to it.
                        if (file.exists()) {
                            file.delete();
                        }
                        if (!file.getParentFile().exists()) {
                            file.getParentFile().mkdirs();
                        }
                        FileTool.writeFile(inputStream, file.getPath());
                    } catch (Exception e) {
                        throw e;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<InputStream>() {
                    public void onStream(InputStream stream) {
                    }

                    @Override
                    public void onComplete() {
                        if (appCallback != null) {
                            // The file is rebuilt from saveDownload and fileName; onComplete runs
                            // only after doOnNext finished writing without an exception.
                            appCallback.onResult(true, new File(saveDownload, fileName));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (appCallback != null) {
                            appCallback.onResult(false, null);
                        }
                    }

                    @Override
                    public void onNext(InputStream stream) {
                        onStream(stream);
                    }
                });
    }
}
