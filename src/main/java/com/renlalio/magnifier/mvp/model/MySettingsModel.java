/*
 * Holds no request methods of its own. It only passes the repository manager to the base class and
 * keeps injected Gson and Application references, which onDestroy clears.
 */
package com.renlalio.magnifier.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renlalio.magnifier.mvp.contract.OcrModel;

@ActivityScope
public class MySettingsModel extends BaseModel implements OcrModel {
    Gson mGson;
    Application mApplication;

    public MySettingsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
