/*
 * Declares an activity-scoped graph for MainActivity. Its chained Builder takes a ShareView and
 * the AppComponent, and inject() then fills the activity's members from the built component.
 */
package com.renlalio.magnifier.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.renlalio.magnifier.mvp.contract.ShareView;
import com.renlalio.magnifier.mvp.ui.activity.MainActivity;

/**
 * Activity-scoped. Both view and appComponent must be given to the Builder before build().
 */
@ActivityScope
public interface MainComponent {
  void inject(MainActivity activity);

  interface Builder {
    Builder view(ShareView view);

    Builder appComponent(AppComponent appComponent);

    MainComponent build();
  }
}
