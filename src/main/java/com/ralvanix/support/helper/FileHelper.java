/*
 * Builds app directories under FileTool's root, named by BaseApplication.appName, creating them
 * when missing; getCrashLogDir nests log/crash under getAppDir, so calling it creates both.
 */
package com.ralvanix.support.helper;

import com.jh.tool.FileTool;
import com.ralvanix.support.BaseApplication;

import java.io.File;

public class FileHelper {
    public static File getAppDir() {
        File external = FileTool.getRootDir();
        File appRoot = new File(external, BaseApplication.appName);
        if (!appRoot.exists()) {
            appRoot.mkdirs();
        }
        return appRoot;
    }

    public static File getCrashLogDir() {
        File appRoot = getAppDir();
        File logDir = new File(appRoot, "log/crash/");
        if (!logDir.exists()) {
            logDir.mkdirs();
        }
        return logDir;
    }

}
