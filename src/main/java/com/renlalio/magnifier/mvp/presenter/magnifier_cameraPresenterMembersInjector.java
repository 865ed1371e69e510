/*
 * Sets the four package-private fields of magnifier_cameraPresenter directly, one static method
 * per field. Those fields have no initializers, so they hold null until
 * magnifier_cameraPresenterFactory calls these methods after construction. Values are written
 * unchecked and overwrite earlier ones.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class magnifier_cameraPresenterMembersInjector {
  public static void injectErrorHandler(magnifier_cameraPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(magnifier_cameraPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(magnifier_cameraPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(magnifier_cameraPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
