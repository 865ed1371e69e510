/*
 * Static helpers that each write one dependency into a MainPresenter with no checks.
 * MainPresenterFactory.get() calls all four, in this order, right after constructing the
 * presenter.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns MainPresenter fields directly, so those fields must stay non-private and in this package.
 */
public final class MainPresenterMembersInjector {
  /**
   * Writes the field named rxErrorHandler; a later call simply overwrites the earlier value.
   */
  public static void injectRxErrorHandler(MainPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectApplication(MainPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(MainPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(MainPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
