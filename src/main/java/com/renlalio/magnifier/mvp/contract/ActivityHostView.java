/*
 * View contract adding a single method that returns the hosting Android Activity.
 */
package com.renlalio.magnifier.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ActivityHostView extends IView {
    Activity getActivity();
}
