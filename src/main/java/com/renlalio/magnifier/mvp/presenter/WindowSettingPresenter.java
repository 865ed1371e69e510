/*
 * Presenter tying a SettingsModel to a CameraView2 that adds no logic beyond BasePresenter. Its
 * four helper fields are package-private so a same-package injector can assign them after
 * construction.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.renlalio.magnifier.mvp.contract.CameraView2;
import com.renlalio.magnifier.mvp.contract.SettingsModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class WindowSettingPresenter extends BasePresenter<SettingsModel, CameraView2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public WindowSettingPresenter(SettingsModel model, CameraView2 view) {
        super(model, view);
    }


    /**
     * Delegates entirely to BasePresenter's teardown and clears none of the fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
