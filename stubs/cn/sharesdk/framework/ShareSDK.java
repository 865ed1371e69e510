// Stand-in for ShareSDK (cn.sharesdk, not served by any registry), written from this project's
// callers (LoginInterfacePresenter): hands out the sign-in platforms by name (see Platform).
package cn.sharesdk.framework;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

public class ShareSDK {
    private static final Map<String, Platform> platforms = new HashMap<>();
    private static Activity activity;

    public static synchronized Platform getPlatform(String name) {
        Platform platform = platforms.get(name);
        if (platform == null) {
            if (QQ.NAME.equals(name)) {
                platform = new QQ();
            } else if (Wechat.NAME.equals(name)) {
                platform = new Wechat();
            } else {
                return null;
            }
            platforms.put(name, platform);
        }
        return platform;
    }

    /**
     * The stub stores the activity but never reads it, so sign-in ignores it.
     */
    public static void setActivity(Activity activity) {
        ShareSDK.activity = activity;
    }
}
