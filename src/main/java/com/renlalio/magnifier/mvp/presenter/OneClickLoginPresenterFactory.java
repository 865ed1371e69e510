/*
 * Dagger factory for OneClickLoginPresenter. It keeps one Provider per dependency and, on every
 * get(), passes model and view to the constructor. It then injects the four helper fields through
 * OneClickLoginPresenterMembersInjector. Providers are only stored until get() runs, so each
 * dependency is resolved lazily, once per build.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.magnifier.mvp.contract.GuideModel;
import com.renlalio.magnifier.mvp.contract.HomeView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a OneClickLoginPresenter from its providers and injects its fields.
 */
public final class OneClickLoginPresenterFactory implements Factory<OneClickLoginPresenter>{
  /**
   * Supplies the constructor's first argument; viewProvider below supplies the second.
   */
  private final Provider<GuideModel> modelProvider;
  private final Provider<HomeView> viewProvider;
  /**
   * This and the next three feed the field-injection calls in get(), not the constructor.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public OneClickLoginPresenterFactory(Provider<GuideModel> modelProvider,
                                       Provider<HomeView> viewProvider,
                                       Provider<RxErrorHandler> errorHandlerProvider,
                                       Provider<Application> applicationProvider,
                                       Provider<ImageLoader> imageLoaderProvider,
                                       Provider<AppManager> appManagerProvider) {
    // Keeps the providers exactly as passed, without calling or null-checking them.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static creation path with the same effect as the constructor; each call returns a new factory.
   */
  public static OneClickLoginPresenterFactory create(
      Provider<GuideModel> modelProvider,
      Provider<HomeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OneClickLoginPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public OneClickLoginPresenter get() {
    // Builds a new presenter per call and caches nothing here. Constructor injection comes first,
    // so the helper fields are still null inside the constructor.
    OneClickLoginPresenter instance =
        new OneClickLoginPresenter(modelProvider.get(), viewProvider.get());
    // The four field injections follow in a fixed order, with each provider's get() called exactly
    // once per build.
    OneClickLoginPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OneClickLoginPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    OneClickLoginPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OneClickLoginPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
