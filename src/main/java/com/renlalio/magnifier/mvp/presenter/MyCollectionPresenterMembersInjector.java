/*
 * Static helpers that each write one dependency straight into a MyCollectionPresenter, with no
 * null checks. MyCollectionPresenterFactory.get() calls all four in this order once the
 * constructor has returned.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns MyCollectionPresenter fields directly, so those fields must stay non-private and in
 * this package.
 */
public final class MyCollectionPresenterMembersInjector {
  /**
   * Targets the presenter's rxErrorHandler field; calling it again just replaces the value.
   */
  public static void injectRxErrorHandler(MyCollectionPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(MyCollectionPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MyCollectionPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The last of the four writes the factory makes.
   */
  public static void injectAppManager(MyCollectionPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
