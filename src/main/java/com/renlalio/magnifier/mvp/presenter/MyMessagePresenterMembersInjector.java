/*
 * Static helpers that each write one dependency into a MyMessagePresenter with no checks.
 * MyMessagePresenterFactory.get() calls all four, in the order listed, after the constructor
 * returns.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns MyMessagePresenter fields directly, so those fields must stay non-private and in
 * this package.
 */
public final class MyMessagePresenterMembersInjector {
  /**
   * Writes the rxErrorHandler field; calling it twice keeps only the last handler.
   */
  public static void injectRxErrorHandler(MyMessagePresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(MyMessagePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MyMessagePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The last write the factory makes before returning the presenter.
   */
  public static void injectAppManager(MyMessagePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
