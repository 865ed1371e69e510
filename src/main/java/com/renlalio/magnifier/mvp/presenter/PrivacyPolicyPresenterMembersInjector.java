/*
 * Static setters, each writing one injected helper straight into a PrivacyPolicyPresenter's
 * package-private field. PrivacyPolicyPresenterFactory calls them after construction.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static field injectors for PrivacyPolicyPresenter.
 */
public final class PrivacyPolicyPresenterMembersInjector {

  /**
   * A plain assignment with no null check, so a second call overwrites the earlier value.
   */
  public static void injectErrorHandler(
      PrivacyPolicyPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * The application, image loader and app manager setters below follow the same single-assignment
   * pattern.
   */
  public static void injectApplication(PrivacyPolicyPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(PrivacyPolicyPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(PrivacyPolicyPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
