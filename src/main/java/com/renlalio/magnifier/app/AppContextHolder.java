/*
 * Keeps one static Context for code that has none; getContext returns null until setContext has
 * run.
 */
package com.renlalio.magnifier.app;

import android.content.Context;

/**
 * Holds the application context for code that has no Context at hand (PathConstants, presenters).
 * MagnifierApplication sets it when the app starts.
 */
public class AppContextHolder {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        AppContextHolder.context = context;
    }
}
