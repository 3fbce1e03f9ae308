package com.jh.tool;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Holds the app's default SharedPreferences for the SettingsEntries; init must run first.
 */
public class SharedPrefsUtils {

    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    /** The preferences given by init; throws IllegalStateException before init. */
    public static SharedPreferences getPreferences() {
        if (preferences == null) {
            throw new IllegalStateException("SharedPrefsUtils.init has not been called");
        }
        return preferences;
    }
}
