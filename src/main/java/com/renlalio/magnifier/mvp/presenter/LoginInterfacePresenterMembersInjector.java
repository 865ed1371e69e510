/*
 * Static helpers that each assign one dependency to a LoginInterfacePresenter after construction,
 * with no null check and no order between them. injectErrorHandler writes the field named
 * rxErrorHandler.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns LoginInterfacePresenter fields directly, so those fields must stay non-private and in
 * this package.
 */
public final class LoginInterfacePresenterMembersInjector {
  /**
   * A factory must call all four; any one left out leaves that field untouched.
   */
  public static void injectErrorHandler(LoginInterfacePresenter instance,
      RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(LoginInterfacePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(LoginInterfacePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(LoginInterfacePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
