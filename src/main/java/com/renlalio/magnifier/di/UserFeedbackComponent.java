/*
 * Activity-scoped Dagger component contract: inject fills a UserFeedbackActivity, and its Builder
 * takes an AppComponent and a SplashView before build() returns the component.
 */
package com.renlalio.magnifier.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.renlalio.magnifier.mvp.contract.SplashView;
import com.renlalio.magnifier.mvp.ui.activity.UserFeedbackActivity;

@ActivityScope
public interface UserFeedbackComponent {

    void inject(UserFeedbackActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(SplashView splashView);

        UserFeedbackComponent build();
    }
}
