/*
 * Keeps a record of uncaught exceptions: init swaps in a CrashHandler as the default handler, and
 * on a crash that handler writes a report file, then passes the exception to the handler that was
 * there before, or ends the process itself when there was none. Failures while writing are
 * swallowed so the crash still reaches the next handler.
 */
package com.jh.tool;

import android.os.Build;
import android.os.Process;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes uncaught exceptions to crash files before the previous handler runs.
 */
public class CrashTool {

    /**
     * Installs the crash handler. Each crash goes to crash_yyyyMMdd_HHmmss.txt in dir, then to the
     * handler that was installed before. Calling it again only replaces the directory.
     */
    public static void init(File dir) {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // When init runs again, the handler it replaces is unwrapped to its own predecessor;
        // otherwise the old CrashHandler would stay in the chain and each crash would be written
        // twice.
        if (previous instanceof CrashHandler) {
            previous = ((CrashHandler) previous).previous;
        }
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(dir, previous));
    }

    private static final class CrashHandler implements Thread.UncaughtExceptionHandler {
        private final File dir;
        private final Thread.UncaughtExceptionHandler previous;

        CrashHandler(File dir, Thread.UncaughtExceptionHandler previous) {
            this.dir = dir;
            this.previous = previous;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable e) {
            try {
                write(thread, e);
            } catch (Throwable ignored) {
                // Saving the report must never hide the crash itself.
            }
            if (previous != null) {
                previous.uncaughtException(thread, e);
            } else {
                Process.killProcess(Process.myPid());
                System.exit(10);
            }
        }

        private void write(Thread thread, Throwable e) throws IOException {
            // A null directory, or one that cannot be created, skips only the report, not the
            // hand-off below.
            if (dir == null || (!dir.exists() && !dir.mkdirs())) {
                return;
            }
            Date now = new Date();
            String name = "crash_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(now) + ".txt";
            // The writer appends: two crashes in the same second get the same name, so the second
            // report is added to the first file instead of replacing it.
            PrintWriter writer = new PrintWriter(new FileWriter(new File(dir, name), true));
            try {
                writer.println("time: " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(now));
                writer.println("device: " + Build.MANUFACTURER + " " + Build.MODEL);
                writer.println("android: " + Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")");
                writer.println("thread: " + thread.getName());
                writer.println();
                e.printStackTrace(writer);
            } finally {
                writer.close();
            }
        }
    }
}
