/*
 * Carries no network methods. It only hands the repository manager to the base class and holds
 * injected Gson and Application references, which are dropped in onDestroy.
 */
package com.renlalio.magnifier.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renlalio.magnifier.mvp.contract.GuideModel;

@ActivityScope
public class OneClickLoginModel extends BaseModel implements GuideModel {
    Gson mGson;
    Application mApplication;

    public OneClickLoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
