/*
 * Activity-scoped Dagger component contract: inject fills a CameraPictureActivity, while the
 * nested Builder collects an AppComponent and an AboutView before build() returns the component.
 */
package com.renlalio.magnifier.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.renlalio.magnifier.mvp.contract.AboutView;
import com.renlalio.magnifier.mvp.ui.activity.CameraPictureActivity;

@ActivityScope
public interface CameraPictureComponent {

    void inject(CameraPictureActivity cameraPictureActivity);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder module(AboutView aboutView);

        CameraPictureComponent build();
    }
}
