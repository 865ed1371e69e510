/*
 * Writes the four non-constructor dependencies of AboutUsPresenter straight into its fields, one
 * static method per field. AboutUsPresenterFactory calls these right after construction. Each call
 * overwrites any earlier value without checks, so a null argument is stored as given.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutUsPresenterMembersInjector {
  public static void injectErrorHandler(AboutUsPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AboutUsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AboutUsPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AboutUsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
