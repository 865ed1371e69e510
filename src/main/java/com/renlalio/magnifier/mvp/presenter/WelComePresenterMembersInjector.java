/*
 * Assigns the error handler, application, image loader and app manager of a WelComePresenter
 * directly to its fields. WelComePresenterFactory runs all four immediately after construction.
 * Each method overwrites unconditionally, so null arguments and repeated calls are accepted.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WelComePresenterMembersInjector {
  public static void injectErrorHandler(WelComePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(WelComePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(WelComePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(WelComePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
