/*
 * Declares an activity-scoped component that injects WelComeActivity; its Builder receives an
 * ActivityHostView and an AppComponent before build().
 */
package com.renlalio.magnifier.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.renlalio.magnifier.mvp.contract.ActivityHostView;
import com.renlalio.magnifier.mvp.ui.activity.WelComeActivity;

@ActivityScope
public interface WelComeComponent {
  void inject(WelComeActivity activity);

  interface Builder {
    Builder view(ActivityHostView view);

    Builder appComponent(AppComponent appComponent);

    WelComeComponent build();
  }
}
