/*
 * Shared helpers for the screens: one storage root with folder and file creation on it, a small
 * loading dialog, and an empty sign-in hook.
 */
package com.renlalio.magnifier.app.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;

/**
 * Storage folders, the loading dialog and the sign-in preparation the screens share.
 */
public class StorageUtils {

    /**
     * The app's one storage root: its external files folder, or its internal files folder when
     * no external storage is mounted. PathConstants and the presenters build their folders on it.
     */
    public static String getRootDir(Context context) {
        // Null when external storage is not available, hence the fallback to internal storage.
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Same path as getRootDir; getStoragePath below returns it too.
     */
    public static String getRootPath(Context context) {
        return getRootDir(context);
    }

    public static String getStoragePath(Context context) {
        return getRootDir(context);
    }

    public static void createDir(String path) {
        // The result is ignored; an existing folder is left as it is.
        new File(path).mkdirs();
    }

    /**
     * Creates the file, and its parent folders, when it does not exist yet.
     */
    public static void createFile(String path) throws IOException {
        File file = new File(path);
        // A path with no parent folder gives a null parent and a NullPointerException here. An
        // existing file is kept unchanged, since createNewFile then returns false.
        file.getParentFile().mkdirs();
        file.createNewFile();
    }

    /**
     * A plain dialog with a spinner and "加载中..."; the screen shows and dismisses it.
     */
    public static Dialog createLoadingDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // 24 density-independent pixels, e.g. 72 pixels at density 3.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText("加载中...");
        layout.addView(text);
        dialog.setContentView(layout);
        return dialog;
    }

    /**
     * Called before a QQ or WeChat sign-in. The sign-in service needs nothing beforehand: the
     * presenter hands it the activity (ShareSDK.setActivity) and asks for the platform itself.
     */
    public static void prepareLogin() {
    }
}
