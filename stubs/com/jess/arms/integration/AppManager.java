// Stand-in for the MVP framework's AppManager (com.jess.arms, not served by any registry), written
// from this project's callers: it knows the application and the activity in front, and starts
// activities from it (from the application, in a new task, when none is in front).
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

/**
 * Keeps only the activity in front, while the library's AppManager also keeps a list of all living
 * activities to look up or finish.
 */
public final class AppManager {
    private static AppManager sAppManager;

    private final Application mApplication;
    private Activity mCurrentActivity;

    public AppManager(Application application) {
        this.mApplication = application;
        sAppManager = this;
    }

    public static AppManager getAppManager() {
        return sAppManager;
    }

    public Application getApplication() {
        return mApplication;
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.mCurrentActivity = currentActivity;
    }

    public void startActivity(Intent intent) {
        if (mCurrentActivity != null) {
            mCurrentActivity.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
        }
    }

    public void startActivity(Class<?> activityClass) {
        startActivity(new Intent(mApplication, activityClass));
    }
}
