package com.jh.tool;

import android.webkit.MimeTypeMap;

import java.util.Locale;

/**
 * MIME types from file names.
 */
public class MIMEUtils {

    /** MIME type for the file name's extension, "application/octet-stream" when unknown. */
    public static String getMimeType(String fileName) {
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        String type = dot < 0 ? null : MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(fileName.substring(dot + 1).toLowerCase(Locale.US));
        return type == null ? "application/octet-stream" : type;
    }
}
