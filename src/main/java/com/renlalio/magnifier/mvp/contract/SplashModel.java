/*
 * Splash model contract, left empty on top of IModel.
 */
package com.renlalio.magnifier.mvp.contract;

import com.jess.arms.mvp.IModel;

public interface SplashModel extends IModel {

}
