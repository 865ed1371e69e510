/*
 * Activity-scoped Dagger component contract: inject fills a OneClickLoginActivity, while the
 * nested Builder collects an AppComponent and a HomeView before build() returns the component.
 */
package com.renlalio.magnifier.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.renlalio.magnifier.mvp.contract.HomeView;
import com.renlalio.magnifier.mvp.ui.activity.OneClickLoginActivity;

@ActivityScope
public interface OneClickLoginComponent {

    void inject(OneClickLoginActivity oneClickLoginActivity);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder module(HomeView homeView);

        OneClickLoginComponent build();
    }
}
