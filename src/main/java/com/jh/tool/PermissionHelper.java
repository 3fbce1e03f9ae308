package com.jh.tool;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission requests whose outcome goes to the requesting activity as an
 * OnPermissionListener. The activity forwards its onRequestPermissionsResult here.
 */
public class PermissionHelper {

    /** Pending requests by request code; the listener is held weakly. */
    private static final SparseArray<WeakReference<OnPermissionListener>> pending = new SparseArray<>();

    public interface OnPermissionListener {
        /** All of perms are granted. */
        void onPermissionGranted(int requestCode, String[] perms);

        /** perms holds the ones that were refused. */
        void onPermissionDenied(int requestCode, String[] perms);
    }

    /**
     * Asks for the permissions not granted yet. When all are already granted the activity, if it is
     * an OnPermissionListener, is told at once; otherwise it is told from onRequestPermissionsResult.
     */
    public static void requestPermissions(Activity activity, int requestCode, String[] perms) {
        OnPermissionListener listener = activity instanceof OnPermissionListener ? (OnPermissionListener) activity : null;
        List<String> missing = new ArrayList<>();
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(activity, perm) != PackageManager.PERMISSION_GRANTED) {
                missing.add(perm);
            }
        }
        if (missing.isEmpty()) {
            if (listener != null) {
                listener.onPermissionGranted(requestCode, perms);
            }
            return;
        }
        if (listener != null) {
            pending.put(requestCode, new WeakReference<>(listener));
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
    }

    /** Reports the result of a request made through requestPermissions to its listener. */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        WeakReference<OnPermissionListener> ref = pending.get(requestCode);
        pending.remove(requestCode);
        OnPermissionListener listener = ref == null ? null : ref.get();
        if (listener == null) {
            return;
        }
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        // An empty result means the request was cancelled, which counts as refused.
        if (denied.isEmpty() && grantResults.length > 0) {
            listener.onPermissionGranted(requestCode, permissions);
        } else {
            listener.onPermissionDenied(requestCode, denied.toArray(new String[0]));
        }
    }

    /** Whether READ_PHONE_STATE is granted, which the IMSI and IMEI need. */
    public static boolean hasPhoneStatePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED;
    }
}
