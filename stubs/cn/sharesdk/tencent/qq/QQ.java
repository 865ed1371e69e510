// Stand-in for QQ (ShareSDK cn.sharesdk, not served by any registry), written from this project's
// callers (LoginInterfacePresenter): the QQ sign-in platform (see Platform).
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {
    public static final String NAME = "QQ";

    public QQ() {
        super(NAME, NAME);
    }
}
