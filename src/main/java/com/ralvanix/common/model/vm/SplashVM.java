/*
 * Runs the splash-screen version check and tells the screen what to do next through two LiveData
 * fields. The screen gets either an update dialog with the VersionInfo, or true on
 * singleLoginLiveEvent to go on with single sign-on. A failed check is retried at once, for up to
 * three sends in a row, and after that the screen proceeds as if no update exists. The static
 * helpers build the TeaShop directory tree under FileTool's storage dir for downloaded APKs.
 */
package com.ralvanix.common.model.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.jh.tool.FileTool;
import com.ralvanix.common.model.api.ILoginService;
import com.ralvanix.common.model.bean.VersionInfo;
import com.ralvanix.common.model.request.AppNewVersionRequest;
import com.ralvanix.common.model.response.AppUpdateResponse;
import com.ralvanix.support.model.vm.BaseEmptyViewModel;

import io.reactivex.observers.DefaultObserver;

import java.io.File;

/**
 * <p/> 闪屏ViewModel
 */
public class SplashVM extends BaseEmptyViewModel {

    public MutableLiveData<Boolean> singleLoginLiveEvent = new MutableLiveData<Boolean>();

    private MutableLiveData<VersionInfo> showUpdateDialogEvent = new MutableLiveData<VersionInfo>();

    public static final String ROOT = "TeaShop";
    private static final String APK = "apk";

    /**
     * Counts consecutive sends and is reset to 0 after a successful response.
     */
    private int requestTimes = 0;
    private static final int REQUEST_LIMIT = 3;

    public SplashVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns TeaShop/apk under the storage dir and creates any missing directories first.
     */
    public static String geApkPath() {
        File root = getRoot();
        File file = new File(root, APK);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getPath();
    }

    public static File getRoot() {
        File downLoad = FileTool.getStorageDir();
        File file = new File(downLoad, ROOT);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public void versionCheck(String VersionNo) {
        // Because of the post-increment, calls that see 0, 1 and 2 send a request. The fourth call
        // in a failure chain sees 3 and falls through to updateApp(false, null).
        if (requestTimes++ < REQUEST_LIMIT) {
            request(mOkHttp.createApi(ILoginService.class).newVersion(new AppNewVersionRequest(VersionNo)))
                    .subscribe(new DefaultObserver<AppUpdateResponse>() {
                        @Override
                        public void onNext(AppUpdateResponse response) {
                            hide();
                            if (response.isSuccess()) {
                                requestTimes = 0;
                                updateApp(response.hasUpdate(),response.getData());
                            } else {
                                // A non-success response is routed to onError so that it shares
                                // the retry path.
                                onError(response.getException());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            hide();
                            // 失败时不展示错误信息，直接重试
                            versionCheck(VersionNo);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }else{
            updateApp(false,null);
        }

    }

    /**
     * When hasNew is true, versionInfo is the non-null data from a successful response.
     */
    private void updateApp(boolean hasNew , VersionInfo versionInfo){
        if (!hasNew) {
            // 没新版本，继续去处理单点登录
            singleLoginLiveEvent.setValue(true);
        } else {
            showUpdateDialogEvent.setValue(versionInfo);
        }
    }



    public MutableLiveData<VersionInfo> getShowUpdateDialogEvent() {
        return showUpdateDialogEvent;
    }

    public MutableLiveData<Boolean> getSingleLoginLiveEvent() {
        return singleLoginLiveEvent;
    }
}
