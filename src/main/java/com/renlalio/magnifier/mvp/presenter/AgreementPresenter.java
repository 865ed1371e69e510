/*
 * MVP presenter that links a HistoryModel to a SettingsView through BasePresenter, with one
 * instance per activity-scoped component. It has no logic of its own beyond base teardown.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.renlalio.magnifier.mvp.contract.HistoryModel;
import com.renlalio.magnifier.mvp.contract.SettingsView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AgreementPresenter extends BasePresenter<HistoryModel, SettingsView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * BasePresenter keeps the model and view given here.
     */
    public AgreementPresenter(HistoryModel model, SettingsView rootView) {
        super(model, rootView);
    }

    /**
     * All cleanup is BasePresenter's. Keep the super call if this method grows.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
