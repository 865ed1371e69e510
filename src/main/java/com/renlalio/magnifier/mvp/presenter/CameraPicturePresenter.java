/*
 * MVP presenter that links a CameraModel to an AboutView through BasePresenter, with one instance
 * per activity-scoped component. Its only additions are a lifecycle hook and base teardown.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.renlalio.magnifier.mvp.contract.AboutView;
import com.renlalio.magnifier.mvp.contract.CameraModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CameraPicturePresenter extends BasePresenter<CameraModel, AboutView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * Model and view are stored by BasePresenter for later use.
     */
    public CameraPicturePresenter(CameraModel model, AboutView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The Lifecycle library calls this when an observed lifecycle reaches ON_CREATE, provided the
     * presenter is registered as an observer. The body is empty, so this currently does nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    }
}
