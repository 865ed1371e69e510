/*
 * Declares an activity-scoped graph for MyMessageActivity. The chained Builder takes an
 * OcrResultView and the AppComponent, and after build() the inject() call fills the activity's
 * members.
 */
package com.renlalio.magnifier.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.renlalio.magnifier.mvp.contract.OcrResultView;
import com.renlalio.magnifier.mvp.ui.activity.MyMessageActivity;

/**
 * Activity-scoped. Both view and appComponent must be given to the Builder before build().
 */
@ActivityScope
public interface MyMessageComponent {
  void inject(MyMessageActivity activity);

  interface Builder {
    Builder view(OcrResultView view);

    Builder appComponent(AppComponent appComponent);

    MyMessageComponent build();
  }
}
