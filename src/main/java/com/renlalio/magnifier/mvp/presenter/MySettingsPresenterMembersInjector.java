/*
 * Static setters, each writing one injected helper straight into a MySettingsPresenter's
 * package-private field. MySettingsPresenterFactory calls them after construction.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static field injectors for MySettingsPresenter.
 */
public final class MySettingsPresenterMembersInjector {

  /**
   * A plain assignment with no null check, so a second call overwrites the earlier value.
   */
  public static void injectErrorHandler(
      MySettingsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * The application, image loader and app manager setters below follow the same single-assignment
   * pattern.
   */
  public static void injectApplication(MySettingsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MySettingsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MySettingsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
