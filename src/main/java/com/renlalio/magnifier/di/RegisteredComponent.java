/*
 * Activity-scoped Dagger component contract: inject fills a RegisteredActivity, while the nested
 * Builder collects an AppComponent and a SettingsHostView before build() returns the component.
 */
package com.renlalio.magnifier.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.renlalio.magnifier.mvp.contract.SettingsHostView;
import com.renlalio.magnifier.mvp.ui.activity.RegisteredActivity;

@ActivityScope
public interface RegisteredComponent {

    void inject(RegisteredActivity registeredActivity);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder module(SettingsHostView settingsHostView);

        RegisteredComponent build();
    }
}
