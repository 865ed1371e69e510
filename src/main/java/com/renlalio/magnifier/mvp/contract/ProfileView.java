/*
 * Profile view contract; it declares no methods beyond IView.
 */
package com.renlalio.magnifier.mvp.contract;

import com.jess.arms.mvp.IView;

public interface ProfileView extends IView {
}
