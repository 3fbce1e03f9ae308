/*
 * Sets up process-wide services when the application process starts and exposes them through a
 * static instance. attachBaseContext installs MultiDex before onCreate runs. onCreate then records
 * the instance and wires crash logging, leak detection, shared preferences, the XML app config
 * named in the manifest meta-data, Stetho, activity tracking, disk logging and ARouter, in that
 * order. The HTTP and upload helpers are fetched on demand from their own getInstance factories,
 * with this application passed as the context.
 */
package com.ralvanix.support;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.support.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.stetho.Stetho;
import com.jh.tool.ActivityHelper;
import com.jh.tool.CrashTool;
import com.jh.tool.SharedPrefsUtils;
import com.ralvanix.support.helper.AppConfig;
import com.ralvanix.support.helper.FileHelper;
import com.ralvanix.support.http.OkHttp;
import com.ralvanix.support.http.helper.UploadHelper;
import com.orhanobut.logger.CsvFormatStrategy;
import com.orhanobut.logger.DiskLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.LoggerConfig;
import com.orhanobut.logger.MyDiskLogStrategy;
import com.squareup.leakcanary.LeakCanary;

public class BaseApplication extends Application {
    /**
     * Assigned in onCreate, so getInstance returns null for any code that runs before that point.
     */
    private static BaseApplication instance;
    private ActivityHelper activityHelper;
    public static String logTag = "ralvanix";
    public static String appName = "ralvanix";

    public static BaseApplication getInstance() {
        return instance;
    }

    public UploadHelper getUploadHelper() {
        return UploadHelper.getInstance(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    public OkHttp getOkHttp() {
        return OkHttp.getInstance(this);
    }

    public Activity getCurrentActivity() {
        // Returns null until onCreate has registered the lifecycle helper; after that it is
        // whatever the helper reports as current.
        return activityHelper == null ? null : activityHelper.getCurrentActivity();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that any later setup step that calls getInstance already gets this object.
        instance = this;

        // Crash logging is set up before the remaining steps so that it is already in place while
        // they run.
        CrashTool.init(FileHelper.getCrashLogDir());

        // LeakCanary runs its heap analysis in a separate process that also creates this
        // Application; install is skipped there.
        if (!LeakCanary.isInAnalyzerProcess((Context) this)) {
            LeakCanary.install(this);
        }

        SharedPrefsUtils.init(this);

        loadAppConfig();
        initReserved();
        initStetho();

        activityHelper = new ActivityHelper();
        // The helper only learns about activities created after this registration.
        this.registerActivityLifecycleCallbacks(activityHelper);

        initLogger();
        initArouter();

    }

    //初始化路由
    private void initArouter() {
        ARouter.init(this); // 尽可能早，推荐在Application中初始化
    }

    private void initLogger() {
        // Removes any adapters already registered before the single disk adapter is added, so each
        // log line is written once by this setup.
        Logger.clearLogAdapters();
        // The size argument is LoggerConfig.logFileSizeMb times 1024 * 1024; for example, 2 gives
        // 2097152.
        MyDiskLogStrategy fileStrategy = new MyDiskLogStrategy(getMainLooper(), LoggerConfig.getLogDir().getAbsolutePath(), LoggerConfig.logFileSizeMb * 1024 * 1024);
        Logger.addLogAdapter(new DiskLogAdapter(CsvFormatStrategy.newBuilder().logStrategy(fileStrategy).tag(logTag).build()) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                // Only priorities at or above LoggerConfig.writeLocalLogLevel are written to the disk
                // log.
                return priority >= LoggerConfig.writeLocalLogLevel;
            }
        });
    }

    private void initReserved() {
    }

    private void initStetho() {
        Stetho.initialize(
                Stetho.newInitializerBuilder(this)
                        .enableDumpapp(Stetho.defaultDumperPluginsProvider(this))
                        .enableWebKitInspector(Stetho.defaultInspectorModulesProvider(this))
                        .build()
        );
    }

    private void loadAppConfig() {

        try {
            // Reads the manifest meta-data entry whose key is the system_config string; its
            // integer value is an XML resource id that AppConfig parses. If the package lookup
            // throws NameNotFoundException, the catch below ignores it and no config is loaded.
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo != null) {

                int metaId = appInfo.metaData.getInt(getString(R.string.system_config));
                XmlResourceParser xmlResourceParser = getResources().getXml(metaId);
                AppConfig appConfig = new AppConfig(this, xmlResourceParser);
                appConfig.parse();
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
    }

}
