/*
 * Presenter binding a HomeModel to a MineView that adds no logic beyond BasePresenter. Its four
 * package-private helper fields stay null until PrivacyPolicyPresenterMembersInjector assigns them
 * after construction.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.renlalio.magnifier.mvp.contract.HomeModel;
import com.renlalio.magnifier.mvp.contract.MineView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PrivacyPolicyPresenter extends BasePresenter<HomeModel, MineView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public PrivacyPolicyPresenter(HomeModel model, MineView view) {
        super(model, view);
    }


    /**
     * Only delegates to BasePresenter's teardown; the injected fields are left set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
