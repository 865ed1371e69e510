/*
 * History model contract; empty, inheriting everything from IModel.
 */
package com.renlalio.magnifier.mvp.contract;

import com.jess.arms.mvp.IModel;

public interface HistoryModel extends IModel {
}
