// Stand-in for the MVP framework's IView (com.jess.arms, not served by any registry), written from
// this project's callers: the activities implement these five methods.
package com.jess.arms.mvp;

import android.content.Intent;

/**
 * All five methods are abstract here, while the library gives defaults for all but showMessage.
 */
public interface IView {

    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void launchActivity(Intent intent);

    void killMyself();
}
