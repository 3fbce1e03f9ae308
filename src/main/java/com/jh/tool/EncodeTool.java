package com.jh.tool;

import android.util.Base64;

/**
 * Base64 decoding.
 */
public class EncodeTool {

    /** Decodes Base64 text; a data URI prefix such as "data:image/png;base64," is skipped. */
    public static byte[] decode(String data) {
        if (data == null) {
            return new byte[0];
        }
        int comma = data.startsWith("data:") ? data.indexOf(',') : -1;
        return Base64.decode(data.substring(comma + 1), Base64.DEFAULT);
    }
}
