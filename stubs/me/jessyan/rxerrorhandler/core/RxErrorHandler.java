// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler, not served by any registry), written from
// this project's callers: the errors the subscribers hand to it are logged.
package me.jessyan.rxerrorhandler.core;

import android.util.Log;

public class RxErrorHandler {
    private static final String TAG = "RxErrorHandler";

    public void handleError(Throwable t) {
        Log.w(TAG, "request failed", t);
    }
}
