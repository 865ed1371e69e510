/*
 * Declares an activity-scoped component that injects WindowSettingActivity, built after passing a
 * CameraView2 and an AppComponent to its Builder.
 */
package com.renlalio.magnifier.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.renlalio.magnifier.mvp.contract.CameraView2;
import com.renlalio.magnifier.mvp.ui.activity.WindowSettingActivity;

@ActivityScope
public interface WindowSettingComponent {
  void inject(WindowSettingActivity activity);

  interface Builder {
    Builder view(CameraView2 view);

    Builder appComponent(AppComponent appComponent);

    WindowSettingComponent build();
  }
}
