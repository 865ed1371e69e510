// Stand-in for the MVP framework's DataHelper (com.jess.arms, not served by any registry), written
// from this project's callers: strings kept in one SharedPreferences file (null when missing).
package com.jess.arms.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class DataHelper {
    private static final String SP_NAME = "config";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static String getStringSF(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public static void setStringSF(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void removeSF(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }
}
