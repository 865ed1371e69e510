/*
 * Dagger factory for PrivacyPolicyPresenter. It holds one Provider per dependency and, on every
 * get(), constructs the presenter from model and view. It then injects the four helper fields
 * through PrivacyPolicyPresenterMembersInjector. Providers are only stored until get() runs, so
 * each dependency is resolved lazily, once per build.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.magnifier.mvp.contract.HomeModel;
import com.renlalio.magnifier.mvp.contract.MineView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a PrivacyPolicyPresenter from its providers and injects its fields.
 */
public final class PrivacyPolicyPresenterFactory implements Factory<PrivacyPolicyPresenter>{
  /**
   * Supplies the constructor's first argument; viewProvider below supplies the second.
   */
  private final Provider<HomeModel> modelProvider;
  private final Provider<MineView> viewProvider;
  /**
   * This and the next three are used only by the field-injection calls in get().
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public PrivacyPolicyPresenterFactory(Provider<HomeModel> modelProvider,
                                       Provider<MineView> viewProvider,
                                       Provider<RxErrorHandler> errorHandlerProvider,
                                       Provider<Application> applicationProvider,
                                       Provider<ImageLoader> imageLoaderProvider,
                                       Provider<AppManager> appManagerProvider) {
    // Stores the providers as given, without calling or null-checking them.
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
  public static PrivacyPolicyPresenterFactory create(
      Provider<HomeModel> modelProvider,
      Provider<MineView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PrivacyPolicyPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public PrivacyPolicyPresenter get() {
    // Builds a fresh presenter per call and keeps no cached instance here. The constructor runs
    // before injection, so the helper fields are null inside it.
    PrivacyPolicyPresenter instance =
        new PrivacyPolicyPresenter(modelProvider.get(), viewProvider.get());
    // Field injection follows construction in this fixed order, calling each provider's get()
    // exactly once.
    PrivacyPolicyPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    PrivacyPolicyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    PrivacyPolicyPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    PrivacyPolicyPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
