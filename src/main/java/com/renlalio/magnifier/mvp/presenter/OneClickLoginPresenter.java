/*
 * Presenter joining a GuideModel to a HomeView with no behaviour of its own beyond BasePresenter.
 * Its four package-private helper fields are filled by OneClickLoginPresenterMembersInjector after
 * construction, so they are null while the constructor runs.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.renlalio.magnifier.mvp.contract.GuideModel;
import com.renlalio.magnifier.mvp.contract.HomeView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class OneClickLoginPresenter extends BasePresenter<GuideModel, HomeView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public OneClickLoginPresenter(GuideModel model, HomeView view) {
        super(model, view);
    }

    /**
     * The androidx lifecycle machinery calls this at ON_CREATE when the presenter observes a
     * lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {

    }

    /**
     * Only delegates to BasePresenter's teardown; none of the injected fields are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
