/*
 * Activity-scoped model that sends no requests. It keeps the injected Gson and Application until
 * onDestroy, which runs the base cleanup and then nulls both fields.
 */
package com.renlalio.magnifier.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renlalio.magnifier.mvp.contract.HistoryModel;

@ActivityScope
public class AgreementModel extends BaseModel implements HistoryModel {
    /**
     * Left package-private so that AgreementModel_MembersInjector can write it directly.
     */
    Gson mGson;
    Application mApplication;

    public AgreementModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
