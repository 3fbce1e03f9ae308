package com.jh.tool;

import android.app.Activity;

/**
 * Status bar set-up for screens whose pages draw their own status bar spacer.
 */
public class BarHelper {

    /** Transparent status bar with the content beneath it and dark icons. */
    public static void initStatusBar(Activity activity) {
        BarTool.setTransparentStatusBar(activity);
        BarTool.setStatusBarLightMode(activity);
    }
}
