/*
 * Fills the four field dependencies of a WindowSettingPresenter by direct assignment, one static
 * method per field. WindowSettingPresenterFactory calls them in sequence after construction. No
 * method checks its argument, and calling one again replaces the previous value.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WindowSettingPresenterMembersInjector {
  public static void injectErrorHandler(WindowSettingPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(WindowSettingPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(WindowSettingPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(WindowSettingPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
