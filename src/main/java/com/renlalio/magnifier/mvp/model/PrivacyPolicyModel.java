/*
 * Defines no request methods. It only gives the repository manager to the base class and keeps
 * injected Gson and Application references, which onDestroy sets to null.
 */
package com.renlalio.magnifier.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renlalio.magnifier.mvp.contract.HomeModel;

@ActivityScope
public class PrivacyPolicyModel extends BaseModel implements HomeModel {
    Gson mGson;
    Application mApplication;

    public PrivacyPolicyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
