/*
 * Splash view contract, left empty on top of IView.
 */
package com.renlalio.magnifier.mvp.contract;

import com.jess.arms.mvp.IView;

public interface SplashView extends IView {

}
