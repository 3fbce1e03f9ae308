/*
 * One activity serves two pages, chosen by a boolean intent extra. It sets the title, a text field
 * capped at 100 characters with a live counter, a submit button that is enabled only when text is
 * present, and a version-check flow. Submitting calls submitFb on PerSettingChildrenVM, and the
 * activity finishes when the view model's submit LiveData emits. The version row asks SplashVM to
 * check the current version code. SplashVM then raises either a single event, shown as a
 * SureDialog, or an update event, which opens a dialog that can download and install a new APK
 * while UpdateProgressDialog shows progress.
 */
package et.ralvanix.personal.view.aty;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jh.tool.AppTool;
import com.jh.tool.DeviceTool;
import com.jh.tool.FileTool;
import com.ralvanix.common.model.vm.SplashVM;
import com.ralvanix.common.view.dialog.SureDialog;
import com.ralvanix.common.view.widget.UpdateProgressDialog;
import com.ralvanix.common.view.widget.VersionUpdateDialog;
import com.ralvanix.support.http.helper.DownloadHelper;
import com.ralvanix.support.model.vm.BaseEmptyViewModel;
import com.ralvanix.support.view.BaseBindingActivity;

import et.ralvanix.module.PageTypeFlag;
import et.ralvanix.personal.R;
import et.ralvanix.personal.databinding.AtyPerSettingChildrenBinding;
import et.ralvanix.personal.module.vm.PerSettingChildrenVM;

public class PerSettingChildrenActivity extends BaseBindingActivity implements View.OnClickListener {
    /**
     * The field is public and static, so the last chosen variant stays readable after this
     * activity finishes. initToolbar sets it again from each new intent.
     */
    public static boolean isAboutPage = true;
    /**
     * Assigned only after the user accepts an update, using DownloadHelper.getInstance.
     */
    protected DownloadHelper downloadHelper;
    private SplashVM splashVM;

    protected PerSettingChildrenVM getChildrenViewModel() {
        // splashVM is assigned here as a side effect, so it is set only once createViewModel has
        // called this method.
        splashVM = ViewModelProviders.of(this).get(SplashVM.class);
        return ViewModelProviders.of(this).get(PerSettingChildrenVM.class);
    }

    @Override
    protected void setupToolbar(Toolbar toolbar) {
        super.setupToolbar(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_per_setting_children;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        ((AtyPerSettingChildrenBinding) binding).setActivity(this);
        ((AtyPerSettingChildrenBinding) binding).setViewModel((PerSettingChildrenVM) viewModel);

        // Defaults to true both when the extra is absent and through getBooleanExtra's fallback,
        // so a launch with no extra shows the per_gywm title.
        isAboutPage = getIntent().hasExtra(PerSettingChildrenActivity.class.getSimpleName()) ?
                getIntent().getBooleanExtra(PerSettingChildrenActivity.class.getSimpleName(), true) : true;
        ((AtyPerSettingChildrenBinding) binding).tvTitle.setText(isAboutPage ? getString(R.string.per_gywm) : getString(R.string.per_yjfk));
        ((AtyPerSettingChildrenBinding) binding).tvLimit.setText(getString(R.string.per, 0, 100));

        ((AtyPerSettingChildrenBinding) binding).etContent.setMaxLength(100,
                i -> ((AtyPerSettingChildrenBinding) binding).tvLimit.setText(getString(R.string.per, i, 100)));
        ((AtyPerSettingChildrenBinding) binding).etContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submit is enabled only while the field holds text, so clearing the field
                // disables it again.
                if (s.length() > 0) {
                    findViewById(R.id.tvSubmit).setEnabled(true);
                } else {
                    findViewById(R.id.tvSubmit).setEnabled(false);
                }
            }
        });
        findViewById(R.id.tvSubmit).setOnClickListener(this);
        ((AtyPerSettingChildrenBinding) binding).tvGn.setOnClickListener(this);

        ((PerSettingChildrenVM) viewModel).getSubmitData().observe(this, o -> {
            // Any emission closes the page, and the emitted value is not inspected.
            finish();
        });

        ((AtyPerSettingChildrenBinding) binding).tvBbh.setText(getString(R.string.version_name, DeviceTool.getVersionName(this)));
        ((AtyPerSettingChildrenBinding) binding).tvBb.setOnClickListener(v -> {
            // The version code is passed as a string, so code 12 becomes "12".
            splashVM.versionCheck(String.valueOf(DeviceTool.getVersionCode(getBaseContext())));
        });

        //version
        splashVM.getSingleLoginLiveEvent().observe(this, aBoolean -> {
            // Only a true value opens the SureDialog. Its button callback is empty, so the dialog
            // only informs the user.
            if (aBoolean) {
                new SureDialog(this, getString(R.string.version_new), getString(R.string.cancle)
                        , getString(R.string.sure), isLeft -> { }).show();
            }
        });

        splashVM.getShowUpdateDialogEvent().observe(this, updateInfo -> new VersionUpdateDialog(PerSettingChildrenActivity.this, updateInfo,
                (versionUpdateBean, isSure) -> {
                    // Declining the update sets the single event to true, which brings up the
                    // SureDialog handled above.
                    if (!isSure) {
                        splashVM.getSingleLoginLiveEvent().setValue(true);
                        return;
                    }
                    //download apk
                    String path = SplashVM.geApkPath();
                    String fileName = FileTool.getFileName(versionUpdateBean.getVersionUrl());

                    // The progress dialog's cancel callback is empty, so cancelling takes no
                    // action in this code.
                    UpdateProgressDialog progressDialog = new UpdateProgressDialog(PerSettingChildrenActivity.this,
                            versionUpdateBean, isCancel -> {
                    });
                    progressDialog.show();
                    downloadHelper = DownloadHelper.getInstance(this);
                    // The file is written to the SplashVM.geApkPath directory under the name
                    // FileTool derives from the URL. The progress listener passes bytesRead and
                    // contentLength straight to the dialog.
                    downloadHelper.download(versionUpdateBean.getVersionUrl(), (bytesRead, contentLength, done)
                                    -> progressDialog.updateProgress(bytesRead, contentLength)
                            , (isSuccess, localPath) -> {
                                if (isSuccess) {
                                    // After a successful download, the APK at localPath is handed
                                    // to the installer and then close() runs.
                                    AppTool.installApk(this, localPath);//install apk
                                    close();
                                } else {
                                    toast(com.ralvanix.common.R.string.update_failure);
                                    // An optional update falls back to the SureDialog by setting
                                    // the single event to true.
                                    if (versionUpdateBean.isForceUpdate()) {
                                        //强制更新关闭app
                                        close();
                                    } else {
                                        splashVM.getSingleLoginLiveEvent().setValue(true);
                                    }
                                }
                            }, path, fileName);
                }).show());

    }

    @Override
    protected BaseEmptyViewModel createViewModel() {
        return getChildrenViewModel();
    }

    @Override
    protected int getNavigationIconRes() {
        return R.drawable.vc_back_black;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Submit reaches this branch only when enabled, and afterTextChanged enables it only for
        // non-empty text.
        if (id == R.id.tvSubmit) {
            ((PerSettingChildrenVM) viewModel).submitFb();
        } else if (id == R.id.tvGn) {
            ARouter.getInstance().build("/web/aty").withString("url", PageTypeFlag.getSysFunIntroduct()).navigation();
        }
    }
}
