/*
 * Activity-scoped model with no request methods of its own. It only carries the Gson and
 * Application that its members injector writes, and it clears both references when destroyed.
 */
package com.renlalio.magnifier.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renlalio.magnifier.mvp.contract.SplashModel;

/**
 * 关于界面
 */


@ActivityScope
public class AboutUsModel extends BaseModel implements SplashModel {
    /**
     * Package-private so that the injector in the same package can assign it after construction.
     */
    Gson mGson;
    Application mApplication;

    public AboutUsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
