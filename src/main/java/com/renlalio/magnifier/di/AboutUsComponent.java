/*
 * Activity-scoped Dagger component contract: inject fills an AboutUsActivity, and the nested
 * Builder takes an AppComponent and a WelcomeView before build() returns the component.
 */
package com.renlalio.magnifier.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.renlalio.magnifier.mvp.contract.WelcomeView;
import com.renlalio.magnifier.mvp.ui.activity.AboutUsActivity;

@ActivityScope
public interface AboutUsComponent {

    void inject(AboutUsActivity aboutUsActivity);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder module(WelcomeView welcomeView);

        AboutUsComponent build();
    }
}
