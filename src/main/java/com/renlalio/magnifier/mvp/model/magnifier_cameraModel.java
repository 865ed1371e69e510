/*
 * Model for the AboutModel contract that makes no requests. It only keeps the injected Gson and
 * Application, and onDestroy clears both after the base class cleanup so neither reference
 * outlives the object's destruction.
 */
package com.renlalio.magnifier.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renlalio.magnifier.mvp.contract.AboutModel;

@ActivityScope
public class magnifier_cameraModel extends BaseModel implements AboutModel {

    Gson mGson;
    Application mApplication;

    public magnifier_cameraModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
