/*
 * Declares an activity-scoped Dagger component that injects magnifier_cameraActivity. Its Builder
 * takes a FeedbackView and an AppComponent, and build() then returns the component.
 */
package com.renlalio.magnifier.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.renlalio.magnifier.mvp.contract.FeedbackView;
import com.renlalio.magnifier.mvp.ui.activity.magnifier_cameraActivity;

@ActivityScope
public interface MagnifierCameraComponent {
    void inject(magnifier_cameraActivity activity);

    interface Builder {

        MagnifierCameraComponent.Builder view(FeedbackView view);

        MagnifierCameraComponent.Builder appComponent(AppComponent appComponent);

        MagnifierCameraComponent build();
    }

}
