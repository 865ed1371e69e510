// Stand-in for Platform (ShareSDK cn.sharesdk, not served by any registry), written from this
// project's callers (LoginInterfacePresenter). There is no QQ or WeChat to ask here: authorize()
// signs in one stand-in account made from the platform's name (user id "qq_user", name "QQ用户",
// or "wechat_user", "微信用户"; no icon) and answers the listener's onComplete later, on the main
// thread, as the callers set the listener after authorize(). No network is used.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {
    public static final int ACTION_AUTHORIZING = 1;

    private final String name;
    private final String displayName;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    private boolean authValid;

    protected Platform(String name, String displayName) {
        this.name = name;
        this.displayName = displayName;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the real ShareSDK, where a failed or cancelled sign-in reaches onError or onCancel,
     * this stub only ever calls onComplete.
     */
    public void authorize() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                db.set(name.toLowerCase() + "_user", displayName + "用户", "");
                authValid = true;
                if (listener != null) {
                    listener.onComplete(Platform.this, ACTION_AUTHORIZING, new HashMap<String, Object>());
                }
            }
        });
    }

    public boolean isAuthValid() {
        return authValid;
    }

    public void removeAccount(boolean removeCookie) {
        authValid = false;
        db.set(null, null, null);
    }
}
