/*
 * Activity-scoped model that makes no requests and holds only the Gson and Application written by
 * its injector. Its onDestroy runs the base cleanup and then sets both to null.
 */
package com.renlalio.magnifier.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renlalio.magnifier.mvp.contract.HelpModel;

@ActivityScope
public class HoverButtonModel extends BaseModel implements HelpModel {

    /**
     * Kept package-private so that HoverButtonModel_MembersInjector can set it directly.
     */
    Gson mGson;
    Application mApplication;

    public HoverButtonModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
