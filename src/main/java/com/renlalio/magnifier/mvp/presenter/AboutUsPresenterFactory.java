package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.magnifier.mvp.contract.SplashModel;
import com.renlalio.magnifier.mvp.contract.WelcomeView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds AboutUsPresenter from six stored sources. Each source is read only when get() runs, never
 * at construction.
 */
public final class AboutUsPresenterFactory implements b_2<AboutUsPresenter> {
  private final a_2<SplashModel> modelProvider;

  private final a_2<WelcomeView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<ImageLoader> imageLoaderProvider;

  private final a_2<AppManager> appManagerProvider;

  public AboutUsPresenterFactory(a_2<SplashModel> modelProvider, a_2<WelcomeView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider,
      a_2<ImageLoader> imageLoaderProvider, a_2<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Every call makes a new presenter and reads all six sources again. Nothing here caches the
   * result.
   */
  @Override
  public AboutUsPresenter get() {
    // The presenter's constructor receives only the model and view. It runs before the four fields
    // below are set, so it must not use them.
    AboutUsPresenter instance = new AboutUsPresenter(modelProvider.get(), viewProvider.get());
    AboutUsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AboutUsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AboutUsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AboutUsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static AboutUsPresenterFactory create(a_2<SplashModel> modelProvider,
      a_2<WelcomeView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider,
      a_2<AppManager> appManagerProvider) {
    // Same as calling the constructor. No argument is checked for null.
    return new AboutUsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
