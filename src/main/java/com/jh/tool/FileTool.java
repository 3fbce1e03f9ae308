package com.jh.tool;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Storage directories, file names from URLs and writing streams to files.
 */
public class FileTool {

    /**
     * The external storage directory when it is mounted and writable; otherwise the app's external
     * files directory, or its internal files directory when there is no external one.
     */
    public static File getRootDir() {
        File external = Environment.getExternalStorageDirectory();
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && external != null && external.canWrite()) {
            return external;
        }
        Context app = currentApplication();
        if (app == null) {
            return external;
        }
        File dir = app.getExternalFilesDir(null);
        return dir != null ? dir : app.getFilesDir();
    }

    /** The Download folder under getRootDir(); it may not exist yet. */
    public static File getStorageDir() {
        return new File(getRootDir(), Environment.DIRECTORY_DOWNLOADS);
    }

    /** Last path segment of a URL without query or fragment: "http://h/a/b.apk?v=1" gives "b.apk". */
    public static String getFileName(String url) {
        if (url == null) {
            return "";
        }
        String path = url.split("[?#]", 2)[0];
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** Copies the stream into the file at path, replacing its content, and closes the stream. */
    public static void writeFile(InputStream in, String path) throws IOException {
        OutputStream out;
        try {
            out = new FileOutputStream(path);
        } catch (IOException e) {
            try {
                in.close();
            } catch (IOException ignored) {
            }
            throw e;
        }
        try {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            out.flush();
        } finally {
            out.close();
            in.close();
        }
    }

    /** The application context, found without one being passed in (null if not running yet). */
    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
