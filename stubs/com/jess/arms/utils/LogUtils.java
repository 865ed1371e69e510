// Stand-in for the MVP framework's LogUtils (com.jess.arms, not served by any registry), written
// from this project's callers: debug lines through android.util.Log.
package com.jess.arms.utils;

import android.util.Log;

public class LogUtils {
    private static final String DEFAULT_TAG = "LogUtils";

    public static void debugInfo(String msg) {
        debugInfo(DEFAULT_TAG, msg);
    }

    /**
     * Always logs, where the library's debugInfo first checks its log switch.
     */
    public static void debugInfo(String tag, String msg) {
        Log.d(tag, msg);
    }
}
