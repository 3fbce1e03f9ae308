/*
 * Runs the startup screen. It hides the status bar, requests phone-state and storage permissions,
 * and asks SplashVM for a version check against this app's version code. If the view model emits a
 * VersionInfo, a dialog offers the update: declining fires the single-login event, while accepting
 * downloads the APK with a progress dialog and installs it. The single-login event makes
 * LoginHelper check login, and MyLoginCallback routes to /main/index and closes on both success
 * and failure. A failed download closes the screen when the update is forced and otherwise falls
 * through to the login check.
 */
package com.ralvanix.common.view.aty;

import android.Manifest;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Build;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.tool.AppTool;
import com.jh.tool.BarTool;
import com.jh.tool.DeviceTool;
import com.jh.tool.FileTool;
import com.jh.tool.PermissionHelper;
import com.ralvanix.common.R;
import com.ralvanix.common.helper.LoginHelper;
import com.ralvanix.common.model.bean.VersionInfo;
import com.ralvanix.common.model.vm.SplashVM;
import com.ralvanix.common.view.widget.UpdateProgressDialog;
import com.ralvanix.common.view.widget.VersionUpdateDialog;
import com.ralvanix.support.http.helper.DownloadHelper;
import com.ralvanix.support.model.vm.BaseEmptyViewModel;
import com.ralvanix.support.view.BaseBindingActivity;

/**
 * 1初始化登录模块，检查登录
 * 2显示升级APP提示和下载进度条对话框
 */

public class SplashActivity extends BaseBindingActivity {
    /**
     * Built with autoLogin true, which is passed to checkLogin as its auto-login flag.
     */
    private MyLoginCallback loginCallback = new MyLoginCallback(true);

    protected LoginHelper loginHelper;

    protected DownloadHelper downloadHelper;


    protected SplashVM getSplashViewModel() {
        return ViewModelProviders.of(this).get(SplashVM.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initToolbar() {
        BarTool.hideStatusBar(this);
        // loginHelper is set before the observer below is registered, because the observer calls
        // checkLogin on it.
        loginHelper = LoginHelper.getInstance(getApplication());
        ((SplashVM) viewModel).getSingleLoginLiveEvent().observe(this, aBoolean -> {
            // Only a true value triggers the login check; false is ignored.
            if (aBoolean) {
                loginHelper.checkLogin(loginCallback.isAutoLogin(), loginCallback);
            }
        });
        //显示判断是否需要升级版本
        ((SplashVM) viewModel).getShowUpdateDialogEvent().observe(this, new Observer<VersionInfo>() {
            @Override
            public void onChanged(VersionInfo versionInfo) {
                new VersionUpdateDialog(SplashActivity.this, versionInfo, (info, isUpdate) -> {
                    // isUpdate false means the user skipped the update, so startup continues
                    // straight to the login check.
                    if (!isUpdate) {
                        ((SplashVM) viewModel).getSingleLoginLiveEvent().setValue(true);
                    } else {
                        // The APK is saved under SplashVM's APK folder, with the file name taken
                        // from the version URL.
                        String apkFolder = SplashVM.geApkPath();
                        String fileName = FileTool.getFileName(info.getVersionUrl());
                        UpdateProgressDialog progressDialog = new UpdateProgressDialog(SplashActivity.this, info, dismiss -> {
                        });
                        progressDialog.show();
                        downloadHelper = DownloadHelper.getInstance(SplashActivity.this);
                        // Each progress report is forwarded to the dialog as the call type and the
                        // total byte count.
                        downloadHelper.download(info.getVersionUrl(), (callType, totalBytes, responseBytes) -> {
                            progressDialog.updateProgress(callType, totalBytes);
                        }, (success, response) -> {
                            // On success the downloaded file is handed to the installer and the
                            // splash closes, so no login check follows an install.
                            if (success) {
                                AppTool.installApk(SplashActivity.this, response);
                                SplashActivity.this.close();
                            } else {
                                toast(R.string.update_failure);
                                // A forced update that failed to download closes the screen
                                // instead of continuing; an optional one carries on to the login
                                // check.
                                if (info.isForceUpdate()) {
                                    SplashActivity.this.close();
                                } else {
                                    ((SplashVM) viewModel).getSingleLoginLiveEvent().setValue(true);
                                }
                            }
                        }, apkFolder, fileName);
                    }
                }).show();
            }
        });
        // Permissions are requested before the version check starts, and the check does not wait
        // for the permission result.
        requestPermissions();
        ((SplashVM) viewModel).versionCheck(String.valueOf(DeviceTool.getVersionCode(getBaseContext())));

    }


    /**
     * 请求电话状态和外部存储读写权限
     */
    public void requestPermissions() {
        String[] permissions = new String[]{
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // Below Android 6.0 permissions are granted at install time, so the grant handler is
        // called directly with request code 0. From 6.0 on they are requested at runtime with the
        // same code.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            this.onPermissionGranted(0, permissions);
        } else {
            PermissionHelper.requestPermissions(this, 0, permissions);
        }
    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return getSplashViewModel();
    }

    /**
     * Login result handler that sends the user to the main screen whether login succeeds or fails,
     * then closes the splash.
     */
    class MyLoginCallback implements LoginHelper.LoginResult {
        private boolean autoLogin = true;

        public MyLoginCallback(boolean autoLogin) {
            this.autoLogin = autoLogin;
        }

        private void navigateToMain() {
            ARouter.getInstance().build("/main/index").navigation();
            SplashActivity.this.close();
        }

        public boolean isAutoLogin() {
            return autoLogin;
        }

        @Override
        public void loginFailure(Throwable throwable) {
            navigateToMain();
        }

        @Override
        public void loginSuccess() {
            navigateToMain();

        }
    }
}
