/*
 * Declares an activity-scoped graph for textTranslateActivity. The chained Builder collects a
 * TranslateView and the AppComponent, build() returns the component, and inject() then fills the
 * members of that activity.
 */
package com.renlalio.magnifier.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.renlalio.magnifier.mvp.contract.TranslateView;
import com.renlalio.magnifier.mvp.ui.activity.textTranslateActivity;

/**
 * Activity-scoped. Both view and appComponent must be given to the Builder before build().
 */
@ActivityScope
public interface TextTranslateComponent {
  void inject(textTranslateActivity activity);

  interface Builder {
    Builder view(TranslateView view);

    Builder appComponent(AppComponent appComponent);

    TextTranslateComponent build();
  }
}
