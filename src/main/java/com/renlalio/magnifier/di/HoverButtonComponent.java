/*
 * Declares how HoverButtonActivity gets its dependencies. A Builder takes a ProfileView and the
 * AppComponent, and build() returns a component whose inject fills the given activity.
 */
package com.renlalio.magnifier.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.renlalio.magnifier.mvp.contract.ProfileView;
import com.renlalio.magnifier.mvp.ui.activity.HoverButtonActivity;

/**
 * Activity-scoped. Both view and appComponent must be given to the Builder before build().
 */
@ActivityScope
public interface HoverButtonComponent {
  void inject(HoverButtonActivity activity);

  interface Builder {
    Builder view(ProfileView view);

    Builder appComponent(AppComponent appComponent);

    HoverButtonComponent build();
  }
}
