/*
 * Adds picking and uploading one image to the binding activity. chooseImage stores a result
 * listener and shows a two-way choice, and the choice requests permissions. A grant opens the
 * camera or gallery, onActivityResult gets the image path, and uploadImage sends it through the
 * application's UploadHelper and reports success to the stored listener. Code 5001 marks the
 * camera path and 5002 the gallery path, for both permissions and activity results.
 */
package com.ralvanix.support.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jh.tool.ImageTool;
import com.jh.tool.PermissionHelper;
import com.jh.tool.PhotoTool;
import com.ralvanix.api.model.bean.FileUploadBean;
import com.ralvanix.support.BaseApplication;
import com.ralvanix.support.R;
import com.ralvanix.support.http.helper.UploadHelper;
import com.ralvanix.support.model.vm.BaseEmptyViewModel;

import java.io.File;

public abstract class BaseImageChooseActivity<T extends BaseEmptyViewModel, F extends ViewDataBinding> extends BaseBindingActivity<T, F> {

    protected UploadHelper uploadHelper;
    private OnImageUpdateResult imageResultListener;

    public void requestCameraPermission() {
        String[] cemeras = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Below API 23 permissions are granted at install, so the grant callback is called
        // directly with the same code.
        if (Build.VERSION.SDK_INT < 23) {
            onPermissionGranted(5001, cemeras);
        } else {
            PermissionHelper.requestPermissions(BaseImageChooseActivity.this, 5001, cemeras);
        }
    }

    public void requestGalleryPermission() {
        String[] gallerys = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (Build.VERSION.SDK_INT < 23) {
            onPermissionGranted(5002, gallerys);
        } else {
            PermissionHelper.requestPermissions(BaseImageChooseActivity.this, 5002, gallerys);
        }
    }

    @Override
    public void onPermissionGranted(int requestCode, String[] perms) {
        // Any code other than 5001, including 5002, opens the gallery.
        if (requestCode == 5001) {
            PhotoTool.openCamera(BaseImageChooseActivity.this);
        } else {
            PhotoTool.openGallery(BaseImageChooseActivity.this);
        }
    }

    public void chooseImage(OnImageUpdateResult imageResultListener) {
        this.imageResultListener = imageResultListener;
        // Index 0 of the support_image_camera choices means camera; every other index means
        // gallery.
        new ChooseDialog(BaseImageChooseActivity.this, getResources().getStringArray(R.array.support_image_camera), index -> {
            if (index == 0) {
                requestCameraPermission();
            } else {
                requestGalleryPermission();
            }
        }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 5001: {
                if (resultCode == Activity.RESULT_OK) {
                    // The path is read from PhotoTool.cameraImageUri, not from the result intent.
                    String imagePath = PhotoTool.getImagePath(BaseImageChooseActivity.this, PhotoTool.cameraImageUri);
                    // Every ".jpg" in the path becomes "_.jpg", so "/img/a.jpg" becomes
                    // "/img/a_.jpg". A path without ".jpg" maps to itself, making source and
                    // target the same path.
                    String compressImagePath = imagePath.replace(".jpg", "_.jpg");
                    ImageTool.compressImage(imagePath, compressImagePath, 30);

                    File file = new File(compressImagePath);
                    // Upload happens only when the compressed file exists; otherwise the pick is
                    // dropped without notice.
                    if (file.exists()) {
                        uploadImage(compressImagePath);
                    }
                }
                break;
            }
            case 5002: {
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    // Gallery images are uploaded from their original path without compression.
                    String imagePath = PhotoTool.getImagePath(BaseImageChooseActivity.this, uri);
                    uploadImage(imagePath);
                }
                break;
            }
        }
    }

    protected void uploadImage(String imagePath) {
        // Progress updates are ignored. The listener hears only a successful result with at least
        // one URL, and failures are not reported.
        uploadHelper.upload(imagePath, (total, current) -> {
                },
                (bool, result) -> {
                    if (bool && imageResultListener != null && result != null && result.getUrls() != null && result.getUrls().size() > 0) {
                        imageResultListener.onUploadSuccess(result);
                    }
                });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, so uploadImage works only once onCreate has run.
        uploadHelper = BaseApplication.getInstance().getUploadHelper();
    }

    public interface OnImageUpdateResult {
        void onUploadSuccess(FileUploadBean result);
    }
}
