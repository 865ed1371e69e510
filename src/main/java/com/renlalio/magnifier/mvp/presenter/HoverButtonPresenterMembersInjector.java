/*
 * Gives a HoverButtonPresenter its error handler, application, image loader and app manager by
 * writing each field directly. HoverButtonPresenterFactory calls these right after constructing
 * the presenter. No validation is done, and a second call replaces the earlier value.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HoverButtonPresenterMembersInjector {
  public static void injectErrorHandler(HoverButtonPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(HoverButtonPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(HoverButtonPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(HoverButtonPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
