/*
 * Model for the WelcomeModel contract that makes no requests of its own. It only keeps the
 * injected Gson and Application, and onDestroy runs the base cleanup and then drops both
 * references.
 */
package com.renlalio.magnifier.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renlalio.magnifier.mvp.contract.WelcomeModel;

@ActivityScope
public class WelComeModel extends BaseModel implements WelcomeModel {
    Gson mGson;
    Application mApplication;

    public WelComeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
