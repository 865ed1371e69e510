package com.renlalio.magnifier.app;

import com.jess.arms.base.BaseApplication;
import com.renlalio.magnifier.mvp.model.api.Api;

/**
 * The app's Application (named in the manifest): the framework's BaseApplication, with the
 * application context kept in AppContextHolder.
 */
public class MagnifierApplication extends BaseApplication {

    @Override
    public void onCreate() {
        // Set before super.onCreate, so code run during the framework's startup already finds the
        // context.
        AppContextHolder.setContext(this);
        super.onCreate();
    }

    @Override
    protected String baseUrl() {
        return Api.APP_DOMAIN;
    }
}
