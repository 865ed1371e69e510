/*
 * Finds which of the given permissions are missing and asks for those only. One callback fires
 * when the request is answered, whether or not anything was granted, so callers check again with
 * getDeniedPermissions.
 */
package com.renlalio.magnifier.app.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    public interface PermissionCallback {
        void onResult();
    }

    /**
     * Asks for the permissions not granted yet and calls back once the request is answered, or at
     * once when none is missing. The request goes through the activity's result registry, which
     * asks with ActivityCompat.requestPermissions and receives the activity's
     * onRequestPermissionsResult, so the screens need no code for it. The activity is one of the
     * app's screens, all of them AppCompatActivity.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode, PermissionCallback callback) {
        List<String> denied = getDeniedPermissions(activity, permissions);
        // Nothing is missing, so the callback runs synchronously and no request is made.
        if (denied.isEmpty()) {
            callback.onResult();
            return;
        }
        // A one-element list lets the result lambda reach the launcher that the register call is
        // still building.
        List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>();
        // The key includes requestCode, so two requests with the same code share one registry
        // entry. The cast fails for an activity that is not a ComponentActivity.
        launcher.add(((ComponentActivity) activity).getActivityResultRegistry().register(
                "PermissionUtils#" + requestCode,
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    // Unregistering after the single answer frees the key for the next request and
                    // drops the callback.
                    launcher.get(0).unregister();
                    callback.onResult();
                }));
        launcher.get(0).launch(denied.toArray(new String[0]));
    }

    public static List<String> getDeniedPermissions(Activity activity, String[] permissions) {
        // Kept in the order given; empty when all are granted.
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }
}
