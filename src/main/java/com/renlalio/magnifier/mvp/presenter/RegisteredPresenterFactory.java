/*
 * Dagger factory for RegisteredPresenter. It keeps one Provider per dependency and, on every
 * get(), passes model and view to the constructor. It then injects the four helper fields through
 * RegisteredPresenterMembersInjector. Providers are only stored until get() runs, so each
 * dependency is resolved lazily, once per build.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.magnifier.mvp.contract.RegisterModel;
import com.renlalio.magnifier.mvp.contract.SettingsHostView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a RegisteredPresenter from its providers and injects its fields.
 */
public final class RegisteredPresenterFactory implements Factory<RegisteredPresenter>{
  /**
   * Supplies the constructor's first argument; viewProvider below supplies the second.
   */
  private final Provider<RegisterModel> modelProvider;
  private final Provider<SettingsHostView> viewProvider;
  /**
   * This and the next three feed the field-injection calls in get(), not the constructor.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public RegisteredPresenterFactory(Provider<RegisterModel> modelProvider,
                                    Provider<SettingsHostView> viewProvider,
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
  public static RegisteredPresenterFactory create(
      Provider<RegisterModel> modelProvider,
      Provider<SettingsHostView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RegisteredPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public RegisteredPresenter get() {
    // Builds a new presenter per call and caches nothing here. errorHandler and application are
    // injected only after the constructor, and register relies on both.
    RegisteredPresenter instance =
        new RegisteredPresenter(modelProvider.get(), viewProvider.get());
    // The four injections run in a fixed order, calling each provider's get() exactly once per
    // build.
    RegisteredPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RegisteredPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    RegisteredPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RegisteredPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
