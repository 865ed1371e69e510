/*
 * Static setters, each writing one injected helper straight into a UserFeedbackPresenter's
 * package-private field. UserFeedbackPresenterFactory calls them after construction.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static field injectors for UserFeedbackPresenter.
 */
public final class UserFeedbackPresenterMembersInjector {

  /**
   * A plain assignment with no null check, so a second call overwrites the earlier value.
   */
  public static void injectErrorHandler(
      UserFeedbackPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * The application, image loader and app manager setters below follow the same single-assignment
   * pattern.
   */
  public static void injectApplication(UserFeedbackPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(UserFeedbackPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(UserFeedbackPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
