package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.magnifier.mvp.contract.TranslateModel;
import com.renlalio.magnifier.mvp.contract.TranslateView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds textTranslatePresenter from six stored sources. The sources are read only inside get().
 */
public final class textTranslatePresenterFactory implements b_2<textTranslatePresenter> {
  private final a_2<TranslateModel> modelProvider;

  private final a_2<TranslateView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<ImageLoader> imageLoaderProvider;

  private final a_2<AppManager> appManagerProvider;

  public textTranslatePresenterFactory(a_2<TranslateModel> modelProvider,
      a_2<TranslateView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider,
      a_2<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns a new presenter each time, reading all six sources again in the order shown. No result
   * is cached.
   */
  @Override
  public textTranslatePresenter get() {
    // Only the model and view are constructor arguments. The error handler, application, image
    // loader and app manager are assigned afterwards and are unset while the constructor runs.
    textTranslatePresenter instance = new textTranslatePresenter(modelProvider.get(), viewProvider.get());
    textTranslatePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    textTranslatePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    textTranslatePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    textTranslatePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static textTranslatePresenterFactory create(a_2<TranslateModel> modelProvider,
      a_2<TranslateView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider,
      a_2<AppManager> appManagerProvider) {
    // Same as the constructor. No argument is validated.
    return new textTranslatePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
