/*
 * Holds static logger settings and resolves the log folder under the app directory, creating the
 * folder when it is absent.
 */
package com.orhanobut.logger;

import android.util.Log;

import com.ralvanix.support.helper.FileHelper;

import java.io.File;

public class LoggerConfig {
    public static String logPath = "logger";
    public static int logFileSizeMb = 1;
    public static int writeLocalLogLevel = Log.ERROR;
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public static File getLogDir() {
        File rootDir = FileHelper.getAppDir();
        File logDir = new File(rootDir, logPath);
        // The result of mkdirs is not checked, and the File is returned either way.
        if (!logDir.exists()) {
            logDir.mkdirs();
        }
        return logDir;
    }
}
