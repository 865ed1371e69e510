// Stand-in for the floating window FloatWindow.get(tag) gives (com.yhao.floatwindow, not served by
// any registry), written from this project's callers, which call only show(). The view is
// added to the WindowManager as a TYPE_APPLICATION_OVERLAY window. While it is shown, the
// builder's filter decides over which of the app's activities it is visible, and setDesktopShow
// whether it stays visible while none of them is in front.
package com.yhao.floatwindow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import java.util.Arrays;

/**
 * Offers only show(), while the library's floating window also has hide(), isShowing() and
 * position getters and update methods.
 */
public class FloatWindowImpl {
    private final FloatWindow.B config;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private boolean added;
    private int startedActivities;

    private final Application.ActivityLifecycleCallbacks lifecycle = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityResumed(Activity activity) {
            boolean listed = config.filterActivities != null
                    && Arrays.asList(config.filterActivities).contains(activity.getClass());
            setVisible(config.filterActivities == null || listed == config.filterShow);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedActivities++;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedActivities--;
            if (startedActivities <= 0) {
                setVisible(config.desktopShow);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    FloatWindowImpl(FloatWindow.B config) {
        this.config = config;
        this.windowManager = (WindowManager) config.context.getSystemService(Context.WINDOW_SERVICE);
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.format = PixelFormat.RGBA_8888;
        params.gravity = Gravity.START | Gravity.TOP;
        params.width = config.width > 0 ? config.width : WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = config.height > 0 ? config.height : WindowManager.LayoutParams.WRAP_CONTENT;
        params.x = config.x;
        params.y = config.y;
    }

    /** Shows the window. */
    public void show() {
        if (!added) {
            windowManager.addView(config.view, params);
            added = true;
            if (config.context instanceof Application) {
                // The activity that shows it is already started.
                startedActivities = 1;
                ((Application) config.context).registerActivityLifecycleCallbacks(lifecycle);
            }
        }
        setVisible(true);
    }

    void remove() {
        if (added) {
            if (config.context instanceof Application) {
                ((Application) config.context).unregisterActivityLifecycleCallbacks(lifecycle);
            }
            windowManager.removeView(config.view);
            added = false;
        }
    }

    private void setVisible(boolean visible) {
        config.view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
