/*
 * Presenter over an AboutModel and a FeedbackView, declared activity-scoped and built on
 * BasePresenter. It adds only four collaborator fields, which its members injector fills, and an
 * onDestroy that defers entirely to the base class.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.renlalio.magnifier.mvp.contract.AboutModel;
import com.renlalio.magnifier.mvp.contract.FeedbackView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class magnifier_cameraPresenter extends BasePresenter<AboutModel, FeedbackView> {
    /**
     * Package-private with no initializer, so these stay null until
     * magnifier_cameraPresenterMembersInjector writes them after the constructor returns.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public magnifier_cameraPresenter(AboutModel model, FeedbackView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
