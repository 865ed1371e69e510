/*
 * Model for the SettingsModel contract that makes no requests. It only keeps the injected Gson and
 * Application, which onDestroy clears after the base class cleanup so the object holds neither
 * reference once destroyed.
 */
package com.renlalio.magnifier.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renlalio.magnifier.mvp.contract.SettingsModel;

@ActivityScope
public class WindowSettingModel extends BaseModel implements SettingsModel {
    Gson mGson;
    Application mApplication;
    public WindowSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
