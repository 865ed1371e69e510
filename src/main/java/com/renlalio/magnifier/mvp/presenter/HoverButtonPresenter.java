/*
 * MVP presenter that links a HelpModel to a ProfileView through BasePresenter, with one instance
 * per activity-scoped component. It carries an empty ON_CREATE hook and relies on base teardown.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.renlalio.magnifier.mvp.contract.HelpModel;
import com.renlalio.magnifier.mvp.contract.ProfileView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class HoverButtonPresenter extends BasePresenter<HelpModel, ProfileView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * BasePresenter keeps the model and view passed here.
     */
    public HoverButtonPresenter(HelpModel model, ProfileView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs at ON_CREATE only if this presenter observes a lifecycle. Any setup placed here must
     * not depend on the view being fully shown.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    }

}
