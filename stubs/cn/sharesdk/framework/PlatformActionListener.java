// Stand-in for PlatformActionListener (ShareSDK cn.sharesdk, not served by any registry), written
// from this project's callers (LoginInterfacePresenter): the answer of Platform.authorize().
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
