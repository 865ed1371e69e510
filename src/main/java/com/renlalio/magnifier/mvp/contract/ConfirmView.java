/*
 * View contract giving callers its host Activity and one Button.
 */
package com.renlalio.magnifier.mvp.contract;

import android.app.Activity;
import android.widget.Button;

import com.jess.arms.mvp.IView;

public interface ConfirmView extends IView {
    Activity getActivity();
    Button getButton();


}
