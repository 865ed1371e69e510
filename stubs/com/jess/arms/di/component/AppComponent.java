// Stand-in for the MVP framework's AppComponent (com.jess.arms, not served by any registry),
// written from this project's Dagger classes, which read these six app-wide values.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Offers only these six values; the library's AppComponent also exposes others, such as its
 * OkHttpClient and an ExecutorService.
 */
public interface AppComponent {

    Application application();

    IRepositoryManager repositoryManager();

    Gson gson();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    AppManager appManager();
}
