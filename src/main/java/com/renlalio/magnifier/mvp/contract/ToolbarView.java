/*
 * View contract exposing the host Activity and a single ImageButton.
 */
package com.renlalio.magnifier.mvp.contract;

import android.app.Activity;
import android.widget.ImageButton;

import com.jess.arms.mvp.IView;

public interface ToolbarView extends IView {
    Activity getActivity();
    ImageButton getImageButton();
}
