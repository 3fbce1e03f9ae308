package com.orhanobut.logger;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Disk LogStrategy for CsvFormatStrategy. Each line is appended on a Handler of the given looper to
 * logs_N.csv in the given folder; a new file is started once the current one reaches maxFileSize
 * bytes.
 */
public class MyDiskLogStrategy implements LogStrategy {

    private final Handler handler;

    public MyDiskLogStrategy(Looper looper, String folder, int maxFileSize) {
        handler = new WriteHandler(looper, folder, maxFileSize);
    }

    @Override
    public void log(int priority, String tag, String message) {
        handler.sendMessage(handler.obtainMessage(priority, message));
    }

    private static class WriteHandler extends Handler {
        private final String folder;
        private final int maxFileSize;

        WriteHandler(Looper looper, String folder, int maxFileSize) {
            super(looper);
            this.folder = folder;
            this.maxFileSize = maxFileSize;
        }

        @Override
        public void handleMessage(Message msg) {
            String content = (String) msg.obj;
            FileWriter writer = null;
            try {
                writer = new FileWriter(getLogFile(), true);
                writer.append(content);
                writer.flush();
            } catch (IOException ignored) {
                // A log line that cannot be written is dropped.
            } finally {
                if (writer != null) {
                    try {
                        writer.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }

        /** The newest logs_N.csv, or logs_(N+1).csv once that one has reached maxFileSize. */
        private File getLogFile() {
            File dir = new File(folder);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            int index = 0;
            File current = new File(dir, "logs_0.csv");
            File next = current;
            while (next.exists()) {
                current = next;
                next = new File(dir, "logs_" + (++index) + ".csv");
            }
            return current.exists() && current.length() >= maxFileSize ? next : current;
        }
    }
}
