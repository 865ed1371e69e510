/*
 * Declares an activity-scoped graph for MyCollectionActivity. The chained Builder collects a
 * PrivacyView and the AppComponent, build() returns the component, and inject() then fills that
 * activity's members.
 */
package com.renlalio.magnifier.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.renlalio.magnifier.mvp.contract.PrivacyView;
import com.renlalio.magnifier.mvp.ui.activity.MyCollectionActivity;

/**
 * Activity-scoped. Both view and appComponent must be given to the Builder before build().
 */
@ActivityScope
public interface MyCollectionComponent {
  void inject(MyCollectionActivity activity);

  interface Builder {
    Builder view(PrivacyView view);

    Builder appComponent(AppComponent appComponent);

    MyCollectionComponent build();
  }
}
