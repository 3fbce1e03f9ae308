/*
 * Reads version, screen, identifier and network details of the running app and device, each method
 * standing alone and taking a Context. Failures turn into defaults instead of being thrown: a
 * missing package gives 0 or "", the identifiers guarded by READ_PHONE_STATE give "" when that
 * permission is not granted or the telephony call throws, and a missing wlan0 address gives "".
 * callPhone only opens the dialer.
 */
package com.jh.tool;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Device and app information. Values the app may not read come back as "".
 */
public class DeviceTool {

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // The result is 0 only when the app's own package cannot be found.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Settings.Secure.ANDROID_ID. */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** IMEI, needs READ_PHONE_STATE (and is refused to ordinary apps from Android 10). */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        TelephonyManager manager = getTelephonyManager(context);
        try {
            // A null manager means the permission check in getTelephonyManager failed; the catch
            // covers a SecurityException the system can still throw even with the permission
            // granted.
            String imei = manager == null ? null : manager.getDeviceId();
            return imei == null ? "" : imei;
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** IMSI of the SIM, needs READ_PHONE_STATE (and is refused to ordinary apps from Android 10). */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImsi(Context context) {
        TelephonyManager manager = getTelephonyManager(context);
        try {
            String imsi = manager == null ? null : manager.getSubscriberId();
            return imsi == null ? "" : imsi;
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** Hardware address of wlan0 as "aa:bb:cc:dd:ee:ff"; "" where the system hides it. */
    public static String getMacAddress(Context context) {
        try {
            // Only the interface named wlan0 is read; if none exists the loop ends and "" is
            // returned, and any exception from listing interfaces also ends in "".
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                if (mac == null || mac.length == 0) {
                    return "";
                }
                StringBuilder builder = new StringBuilder();
                for (byte b : mac) {
                    // Each byte prints as two lowercase hex digits, with a colon before every byte
                    // but the first: bytes 0x0A and 0xFF give "0a:ff". Negative bytes still give
                    // two digits because %02x formats a Byte as its eight bits.
                    builder.append(builder.length() > 0 ? ":" : "").append(String.format("%02x", b));
                }
                return builder.toString();
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /** Opens the dialer with the number filled in; the user places the call. */
    public static void callPhone(Context context, String phone) {
        // A null number dials an empty tel: URI; spaces around the number are trimmed before
        // parsing.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phone == null ? "" : phone.trim())));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static TelephonyManager getTelephonyManager(Context context) {
        // The permission is checked first, so the IMEI and IMSI getters never call the telephony
        // service without it.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }
}
