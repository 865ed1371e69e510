/*
 * Camera view contract with no members beyond those of IView.
 */
package com.renlalio.magnifier.mvp.contract;

import com.jess.arms.mvp.IView;

public interface CameraView2 extends IView {
}
