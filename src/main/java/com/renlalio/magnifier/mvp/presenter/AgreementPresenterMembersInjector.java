/*
 * Sets the error handler, application, image loader and app manager fields of an
 * AgreementPresenter by direct assignment. AgreementPresenterFactory calls these methods after
 * construction. No method checks for null or guards against repeated calls; the last value written
 * wins.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AgreementPresenterMembersInjector {
  public static void injectErrorHandler(AgreementPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(AgreementPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(AgreementPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(AgreementPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
