/*
 * Adds a fixed set of client and device headers to every outgoing request. The constructor caches
 * values that stay the same for the process: version name, screen size and device id. intercept
 * recomputes the timestamp, network type, IMSI, MAC address and nonce on each call. setToken
 * replaces the token, and the new value is read on each later intercept.
 */
package com.ralvanix.support.http.interceptor;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.jh.tool.DeviceTool;
import com.jh.tool.NetTool;
import com.jh.tool.PermissionHelper;

import java.io.IOException;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

/**
 * 向http头中添加认证信息
 */
public class HeaderInterceptor implements Interceptor {

    private Context context;

    /**
     * 应用版本号
     */
    private String versionName = "";
    /**
     * 系统版本
     */
    private String osVersion = Build.VERSION.RELEASE.toString();
    /**
     * 屏幕尺寸
     */
    private String screenSize = "";
    /**
     * 设备id
     */
    private String deviceId = "";
    /**
     * 用户凭证
     */
    private String token = "";

    /**
     * @param context 上下文对象，用于获取其他所需内容
     */
    public HeaderInterceptor(Context context) {
        this.context = context;
        this.versionName = DeviceTool.getVersionName(context);
        // Screen size is stored as width*height, for example "1080*1920".
        this.screenSize = String.format("%s*%s", DeviceTool.getScreenWidth(context), DeviceTool.getScreenHeight(context));
        this.deviceId = DeviceTool.getDeviceId(context);
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();
        Request.Builder builderNewRequest = oldRequest.newBuilder();

        // op_time is local time written as 14 digits, from year down to second, with no
        // separators.
        Calendar nowDT = Calendar.getInstance();
        DateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");

        String opTime = df.format(nowDT.getTime());
        builderNewRequest.addHeader("op_time", opTime);
        builderNewRequest.addHeader("version_name", versionName);
        builderNewRequest.addHeader("platform", "0");
        builderNewRequest.addHeader("os_version", osVersion);
        builderNewRequest.addHeader("sys_name", "NCQ_SYS_PUBLIC");
        builderNewRequest.addHeader("network_type", NetTool.getNetworkType(context));
        // Any token header set by the caller is removed first, so the stored token always wins; an
        // empty or null stored token leaves the request with no token header at all.
        builderNewRequest.removeHeader("token");
        if (!TextUtils.isEmpty(token)) {
            builderNewRequest.addHeader("token", token);
        }
        // IMSI is included only when PermissionHelper.hasPhoneStatePermission(context) returns true,
        // and a null or empty value is sent as an empty string.
        if (PermissionHelper.hasPhoneStatePermission(context)) {
            String imsi = DeviceTool.getImsi(context);
            builderNewRequest.addHeader("imsi", TextUtils.isEmpty(imsi) ? "" : imsi);
        }
        builderNewRequest.addHeader("device_id", deviceId);

        builderNewRequest.addHeader("mac_address", DeviceTool.getMacAddress(context));
        builderNewRequest.addHeader("brand", Build.BRAND);
        builderNewRequest.addHeader("model", Build.MODEL);
        builderNewRequest.addHeader("screen", screenSize);
        // Requests on API level 14 and above get Connection: close, asking the server not to keep
        // the connection open.
        if (Build.VERSION.SDK != null && Build.VERSION.SDK_INT > 13) {
            builderNewRequest.addHeader("Connection", "close");
        }

        //创建签名信息
        String randomStr = String.valueOf(new SecureRandom().nextInt(900000) + 100000);
        // nextInt(900000) gives 0 to 899999, so adding 100000 always yields a six-digit nonce from
        // 100000 to 999999.
        builderNewRequest.addHeader("nonce_str", String.valueOf(randomStr));
        StringBuilder newSign = new StringBuilder(opTime).append(randomStr);
        //将body加入签名一起
        Buffer buffer = new Buffer();
        if (oldRequest.body() != null) {
            oldRequest.body().writeTo(buffer);
            newSign.append(buffer.readUtf8());
        }
        Request newRequest = builderNewRequest.build();
        // The rebuilt request goes down the chain, and the caller's original Request object is
        // left unchanged.
        return chain.proceed(newRequest);
    }
}
