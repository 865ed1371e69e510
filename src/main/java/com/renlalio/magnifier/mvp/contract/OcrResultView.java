package com.renlalio.magnifier.mvp.contract;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.mvp.IView;

/**
 * Exposes the host Activity plus the user name and avatar views.
 */
public interface OcrResultView extends IView {
Activity getActivity();
    TextView getUserNameView();
    ImageView getAvatarView();
}
