/*
 * Writes the error handler, application, image loader and app manager into a textMainPresenter
 * through direct field assignment. textMainPresenterFactory calls these once per presenter after
 * construction. Nothing is validated, and repeated calls overwrite the previous values.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class textMainPresenterMembersInjector {
  public static void injectErrorHandler(textMainPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(textMainPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(textMainPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(textMainPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
