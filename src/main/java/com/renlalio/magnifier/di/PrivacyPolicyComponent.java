/*
 * Activity-scoped Dagger component contract: inject fills a PrivacyPolicyActivity, and its Builder
 * takes an AppComponent and a MineView before build() returns the component.
 */
package com.renlalio.magnifier.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.renlalio.magnifier.mvp.contract.MineView;
import com.renlalio.magnifier.mvp.ui.activity.PrivacyPolicyActivity;

@ActivityScope
public interface PrivacyPolicyComponent {
    void inject(PrivacyPolicyActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder module(MineView mineView);

        PrivacyPolicyComponent build();
    }

}
