/*
 * Presenter pairing an OcrModel with a GuideView. Its only work is a UserInfoUtils.getUserName
 * call made during construction, and MySettingsPresenterMembersInjector fills its helper fields
 * afterwards.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.renlalio.magnifier.mvp.contract.GuideView;
import com.renlalio.magnifier.mvp.contract.OcrModel;
import com.renlalio.magnifier.mvp.util.UserInfoUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MySettingsPresenter extends BasePresenter<OcrModel, GuideView> {
    /**
     * Package-private so the same-package injector can assign it. It stays null until the
     * factory's injection calls run after the constructor.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public MySettingsPresenter(OcrModel model, GuideView view) {
        super(model, view);
        // Runs after super(model, view), so mRootView already holds the passed view and its
        // activity can be used here.
        UserInfoUtils.getUserName(mRootView.getActivity());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
