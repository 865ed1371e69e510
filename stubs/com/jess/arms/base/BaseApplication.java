// Stand-in for the MVP framework's BaseApplication (com.jess.arms, not served by any registry),
// written from this project's callers: it builds the one AppComponent the activities' components
// read, and tells the AppManager which activity is in front.
package com.jess.arms.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class BaseApplication extends Application {
    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        final Application application = this;
        final Gson gson = new Gson();
        final IRepositoryManager repositoryManager = new RepositoryManager(baseUrl(), gson);
        final RxErrorHandler rxErrorHandler = new RxErrorHandler();
        final ImageLoader imageLoader = new ImageLoader();
        final AppManager appManager = new AppManager(this);
        // The component is assembled by hand from these fixed objects, and configuration modules
        // declared in the manifest are never read, unlike the framework's own BaseApplication,
        // which builds its AppComponent from them.
        mAppComponent = new AppComponent() {
            @Override
            public Application application() {
                return application;
            }

            @Override
            public IRepositoryManager repositoryManager() {
                return repositoryManager;
            }

            @Override
            public Gson gson() {
                return gson;
            }

            @Override
            public RxErrorHandler rxErrorHandler() {
                return rxErrorHandler;
            }

            @Override
            public ImageLoader imageLoader() {
                return imageLoader;
            }

            @Override
            public AppManager appManager() {
                return appManager;
            }
        };
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                appManager.setCurrentActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                appManager.setCurrentActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (appManager.getCurrentActivity() == activity) {
                    appManager.setCurrentActivity(null);
                }
            }
        });
    }

    /**
     * Base url of the Retrofit services; the project's services name absolute urls.
     */
    protected String baseUrl() {
        return "http://localhost/";
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
