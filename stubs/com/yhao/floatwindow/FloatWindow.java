// Stand-in for FloatWindow (com.yhao.floatwindow, not served by any registry), written from this
// project's callers (HoverButtonActivity, MyMessageActivity). A real
// overlay: the builder's view is added to the WindowManager as a TYPE_APPLICATION_OVERLAY window
// of the size and position given as ratios of the screen, and removed again by destroy(tag).
package com.yhao.floatwindow;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class FloatWindow {
    /** The first argument of the builder's setWidth, setHeight, setX, setY: a ratio of the screen's width (0) or height (1). */
    private static final int WIDTH = 0;

    private static final Map<String, FloatWindowImpl> windows = new HashMap<>();

    public static B with(Context context) {
        return new B(context);
    }

    public static FloatWindowImpl get(String tag) {
        return windows.get(tag);
    }

    public static void destroy(String tag) {
        FloatWindowImpl window = windows.remove(tag);
        if (window != null) {
            window.remove();
        }
    }

    public static class B {
        final Context context;
        String tag = "default";
        View view;
        boolean desktopShow;
        boolean filterShow;
        Class<?>[] filterActivities;
        int width;
        int height;
        int x;
        int y;

        B(Context context) {
            this.context = context.getApplicationContext();
        }

        public B setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public B setDesktopShow(boolean desktopShow) {
            this.desktopShow = desktopShow;
            return this;
        }

        public B setView(View view) {
            this.view = view;
            return this;
        }

        /** Width: ratio of the screen's width (0) or height (1). */
        public B setWidth(int screenSide, float ratio) {
            width = side(screenSide, ratio);
            return this;
        }

        /** Height: ratio of the screen's width (0) or height (1). */
        public B setHeight(int screenSide, float ratio) {
            height = side(screenSide, ratio);
            return this;
        }

        /** Left edge: ratio of the screen's width (0) or height (1). */
        public B setX(int screenSide, float ratio) {
            x = side(screenSide, ratio);
            return this;
        }

        /** Top edge: ratio of the screen's width (0) or height (1). */
        public B setY(int screenSide, float ratio) {
            y = side(screenSide, ratio);
            return this;
        }

        /**
         * @param show       true: shown over only the listed activities; false: hidden over them
         * @param activities the activities of this app the rule is about
         */
        public B setFilter(boolean show, Class<?>... activities) {
            this.filterShow = show;
            this.filterActivities = activities;
            return this;
        }

        /**
         * Replaces a window already built under the same tag, where the library's build throws
         * IllegalArgumentException; it also never checks that a view was set.
         */
        public void build() {
            destroy(tag);
            windows.put(tag, new FloatWindowImpl(this));
        }

        private int side(int screenSide, float ratio) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            return (int) ((screenSide == WIDTH ? metrics.widthPixels : metrics.heightPixels) * ratio);
        }
    }
}
