/*
 * Activity-scoped Dagger component contract: inject fills a MySettingsActivity, and the nested
 * Builder, whose setters return MySettingsComponent.Builder, takes an AppComponent and a GuideView
 * before build().
 */
package com.renlalio.magnifier.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.renlalio.magnifier.mvp.contract.GuideView;
import com.renlalio.magnifier.mvp.ui.activity.MySettingsActivity;

@ActivityScope
public interface MySettingsComponent {

    void inject(MySettingsActivity mySettingsActivity);

    interface Builder {

        MySettingsComponent.Builder appComponent(AppComponent appComponent);

        MySettingsComponent.Builder module(GuideView guideModule);

        MySettingsComponent build();
    }
}
