/*
 * Activity-scoped model that holds only an injected Gson and Application and defines no calls of
 * its own. On destroy it delegates to the base class first and then drops both references.
 */
package com.renlalio.magnifier.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renlalio.magnifier.mvp.contract.CameraModel;

@ActivityScope
public class CameraPictureModel extends BaseModel implements CameraModel {

    /**
     * Package-private on purpose, so that the members injector in this package can assign it
     * without a setter.
     */
    Gson mGson;
    Application mApplication;

    public CameraPictureModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
