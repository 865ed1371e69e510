/*
 * Static setters, each writing one injected helper directly into a OneClickLoginPresenter's
 * package-private field. OneClickLoginPresenterFactory uses them after construction.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static field injectors for OneClickLoginPresenter.
 */
public final class OneClickLoginPresenterMembersInjector {

  /**
   * A plain assignment with no null check, so a repeated call replaces the earlier value.
   */
  public static void injectErrorHandler(
      OneClickLoginPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * The application, image loader and app manager setters below follow the same single-assignment
   * pattern.
   */
  public static void injectApplication(OneClickLoginPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(OneClickLoginPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(OneClickLoginPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
