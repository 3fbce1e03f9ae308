/*
 * Uploads a single local file as a multipart form field and reports the server's answer on the
 * main thread. getInstance lazily creates one shared instance holding the OkHttp instance.
 * upload(String) checks the path and delegates to upload(File), which builds the multipart part
 * and subscribes to the upload service created with the caller's progress listener. The request
 * runs on the io scheduler, and the result listener is called from onNext with the parsed response
 * or from onError with no data.
 */
package com.ralvanix.support.http.helper;

import android.content.Context;
import android.text.TextUtils;

import com.jh.tool.MIMEUtils;
import com.ralvanix.api.model.bean.FileUploadBean;
import com.ralvanix.api.model.response.FileUploadResponse;
import com.ralvanix.support.http.OkHttp;
import com.ralvanix.support.http.interceptor.UpLoadProgressInterceptor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 上传相关
 */
public class UploadHelper {

    private static UploadHelper instance;

    /**
     * 上下文对象，初始化好以后就没用了。。
     */
    private Context context;
    /**
     * okhttp http请求库
     */
    private OkHttp okHttp;

    private UploadHelper(Context context) {
        this.context = context;
        this.okHttp = OkHttp.getInstance(context);
    }

    public interface UploadResultListener {
        void onResult(boolean result, FileUploadBean fileUpload);
    }

    /**
     * The first call's context builds the instance and its OkHttp reference; contexts passed to
     * later calls are ignored.
     */
    public static UploadHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (UploadHelper.class) {
                if (instance == null) {
                    instance = new UploadHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * 上传文件
     *
     * @param file             文件
     * @param listener         进度回调
     * @param uploadResultListener 上传结果
     */
    public void upload(File file, UpLoadProgressInterceptor.UploadProgressListener listener, UploadResultListener uploadResultListener) {
        // Fails synchronously, before any network call, when the file is null or missing; the
        // result listener is not notified in that case.
        if (file == null || !file.exists()) {
            throw new RuntimeException("file is not existed");
        }
        //以form-data方式传送
        MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(),
                RequestBody.create(MediaType.parse(MIMEUtils.getMimeType(file.getName())), file));

        // The part is sent under the form field name "files", with a content type that MIMEUtils
        // derives from the file name.
        okHttp.createUploadService(listener).uploadFile(part, "6", 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new DefaultObserver<FileUploadResponse>() {
                    public void onResponse(FileUploadResponse fileRsp) {
                        if (uploadResultListener != null) {
                            // The server's data is passed along on failure too, so a listener
                            // receiving false may still get a non-null bean; a transport error
                            // gives null instead.
                            if (fileRsp.isSuccess()) {
                                uploadResultListener.onResult(true, fileRsp.getData());
                            } else {
                                uploadResultListener.onResult(false, fileRsp.getData());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (uploadResultListener != null) {
                            uploadResultListener.onResult(false, null);
                        }
                    }

                    @Override
                    public void onNext(FileUploadResponse fileRsp) {
                        onResponse(fileRsp);
                    }
                });
    }

    /**
     * 上传文件
     *
     * @param path             文件路径
     * @param listener         上传进度
     * @param uploadResultListener 上传回调
     */
    public void upload(String path, UpLoadProgressInterceptor.UploadProgressListener listener, UploadResultListener uploadResultListener) {
        // Null or empty paths throw here; a non-empty path to a missing file throws from the File
        // overload instead.
        if (TextUtils.isEmpty(path)) {
            throw new RuntimeException("upload file path is empty!");
        }
        File file = new File(path);
        upload(file, listener, uploadResultListener);
    }
}
