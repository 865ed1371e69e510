/*
 * Privacy view contract whose single method hands back the host Activity.
 */
package com.renlalio.magnifier.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface PrivacyView extends IView {
    Activity getActivity();
}
