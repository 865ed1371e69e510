/*
 * Declares an activity-scoped component that injects textMainActivity, built by first giving its
 * Builder a ToolbarView and an AppComponent.
 */
package com.renlalio.magnifier.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.renlalio.magnifier.mvp.contract.ToolbarView;
import com.renlalio.magnifier.mvp.ui.activity.textMainActivity;

@ActivityScope
public interface TextMainComponent {
  void inject(textMainActivity activity);

  interface Builder {
    Builder view(ToolbarView view);

    Builder appComponent(AppComponent appComponent);

    TextMainComponent build();
  }
}
