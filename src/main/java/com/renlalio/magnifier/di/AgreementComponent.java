/*
 * Activity-scoped Dagger component contract: inject fills an AgreementActivity, and its Builder
 * takes an AppComponent and a SettingsView before build() returns the component.
 */
package com.renlalio.magnifier.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.renlalio.magnifier.mvp.contract.SettingsView;
import com.renlalio.magnifier.mvp.ui.activity.AgreementActivity;

@ActivityScope
public interface AgreementComponent {


    void inject(AgreementActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(SettingsView settingsView);

        AgreementComponent build();
    }
}
