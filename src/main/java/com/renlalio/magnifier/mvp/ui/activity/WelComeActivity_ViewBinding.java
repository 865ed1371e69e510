/*
 * Binds the splash container into the welcome activity and clears it on unbind. No listeners are
 * attached, so unbind only nulls the field, and a second unbind throws.
 */
package com.renlalio.magnifier.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlalio.magnifier.R;

public class WelComeActivity_ViewBinding implements Unbinder {
  private WelComeActivity activity;

  public WelComeActivity_ViewBinding(WelComeActivity activity, View source) {
    this.activity = activity;

    // Fails at bind time if the layout lacks this id or the view is not a FrameLayout.
    activity.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.mSplashContainer, "field 'mSplashContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WelComeActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.mSplashContainer = null;
  }
}
