// Stand-in for the MVP framework's ArmsUtils (com.jess.arms, not served by any registry), written
// from this project's callers: start activities from the one in front, and show a short message.
package com.jess.arms.utils;

import android.content.Intent;
import android.widget.Toast;

import com.jess.arms.integration.AppManager;

public class ArmsUtils {

    public static void startActivity(Class<?> activityClass) {
        AppManager.getAppManager().startActivity(activityClass);
    }

    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }

    /**
     * Shows a Toast, where the library's snackbarText shows a Snackbar.
     */
    public static void snackbarText(String text) {
        Toast.makeText(AppManager.getAppManager().getApplication(), text, Toast.LENGTH_SHORT).show();
    }
}
