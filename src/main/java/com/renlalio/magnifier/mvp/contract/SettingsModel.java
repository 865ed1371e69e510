/*
 * Settings model contract; it declares no methods beyond IModel.
 */
package com.renlalio.magnifier.mvp.contract;

import com.jess.arms.mvp.IModel;

public interface SettingsModel extends IModel {
}
