/*
 * Declares an activity-scoped graph for LoginInterfaceActivity. The chained Builder collects a
 * ConfirmView and the AppComponent, build() returns the component, and inject() then fills the
 * activity's members.
 */
package com.renlalio.magnifier.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.renlalio.magnifier.mvp.contract.ConfirmView;
import com.renlalio.magnifier.mvp.ui.activity.LoginInterfaceActivity;

/**
 * Activity-scoped. Both view and appComponent must be given to the Builder before build().
 */
@ActivityScope
public interface LoginInterfaceComponent {
  void inject(LoginInterfaceActivity activity);

  interface Builder {
    Builder view(ConfirmView view);

    Builder appComponent(AppComponent appComponent);

    LoginInterfaceComponent build();
  }
}
