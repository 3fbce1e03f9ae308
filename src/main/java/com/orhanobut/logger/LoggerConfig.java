package com.orhanobut.logger;

import com.ralvanix.support.helper.FileHelper;

import java.io.File;

public class LoggerConfig {
    public static String a = "logger";
    public static int b = 1;
    public static int c = 6;
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public static File a() {
        File rootDir = FileHelper.getAppDir();
        File logDir = new File(rootDir, a);
        if (!logDir.exists()) {
            logDir.mkdirs();
        }
        return logDir;
    }
}
