/*
 * Camera model contract with no members beyond those of IModel.
 */
package com.renlalio.magnifier.mvp.contract;

import com.jess.arms.mvp.IModel;

public interface CameraModel extends IModel {
}
