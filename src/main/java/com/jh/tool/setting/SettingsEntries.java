package com.jh.tool.setting;

import com.jh.tool.SharedPrefsUtils;

/**
 * Typed settings stored in SharedPrefsUtils' preferences, one key per entry. Values are read and
 * written on each call, so an entry may be created before SharedPrefsUtils.init runs.
 */
public class SettingsEntries {

    public static class StringSettingsEntry {
        private final String key;
        private final String defaultValue;

        public StringSettingsEntry(String key, String defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        /** The stored value, or the default when none is stored. */
        public String getValue() {
            return SharedPrefsUtils.getPreferences().getString(key, defaultValue);
        }

        public void setValue(String value) {
            SharedPrefsUtils.getPreferences().edit().putString(key, value).apply();
        }
    }
}
