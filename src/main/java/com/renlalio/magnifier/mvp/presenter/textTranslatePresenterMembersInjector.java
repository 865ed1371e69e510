/*
 * Static setters that put an error handler, an Application, an image loader and an app manager
 * into a textTranslatePresenter. Each one writes a single field and returns, with no null check
 * and no required order between them.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns textTranslatePresenter fields directly, so those fields must stay non-private and in
 * this package.
 */
public final class textTranslatePresenterMembersInjector {
  /**
   * Whatever is passed, null included, replaces the presenter's current errorHandler. The other
   * three setters behave the same way for their fields.
   */
  public static void injectErrorHandler(textTranslatePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(textTranslatePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(textTranslatePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(textTranslatePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
