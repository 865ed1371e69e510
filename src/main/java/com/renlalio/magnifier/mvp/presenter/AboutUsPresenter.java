/*
 * MVP presenter that links a SplashModel to a WelcomeView through BasePresenter. It adds no
 * behaviour of its own. @ActivityScope gives one instance per activity-scoped Dagger component.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.renlalio.magnifier.mvp.contract.SplashModel;
import com.renlalio.magnifier.mvp.contract.WelcomeView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AboutUsPresenter extends BasePresenter<SplashModel, WelcomeView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * Hands the model and view to BasePresenter, which keeps them for the rest of the presenter's
     * life.
     */
    public AboutUsPresenter(SplashModel model, WelcomeView rootView) {
        super(model, rootView);
    }

    /**
     * Teardown is left entirely to BasePresenter. Any cleanup added here should still end up
     * calling super.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
