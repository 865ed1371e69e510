// Stand-in for Wechat (ShareSDK cn.sharesdk, not served by any registry), written from this
// project's callers (LoginInterfacePresenter): the WeChat sign-in platform (see Platform).
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    public Wechat() {
        super(NAME, "微信");
    }
}
