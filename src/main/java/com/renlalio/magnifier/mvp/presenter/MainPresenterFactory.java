/*
 * Creates MainPresenter objects for the injection graph from six kept providers, which each get()
 * call asks in a fixed order. The model and ShareView go to the constructor.
 * MainPresenterMembersInjector then writes the error handler, Application, ImageLoader and
 * AppManager into the new object. Nothing is cached here, so any sharing or scoping comes from the
 * providers.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.magnifier.mvp.contract.ActivationModel;
import com.renlalio.magnifier.mvp.contract.ShareView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds MainPresenter from six stored sources. Each source is read only when get() runs.
 */
public final class MainPresenterFactory implements Factory<MainPresenter> {
  /**
   * Every provider type differs, so a swapped argument in the constructor or in create fails to
   * compile.
   */
  private final Provider<ActivationModel> modelProvider;

  private final Provider<ShareView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MainPresenterFactory(Provider<ActivationModel> modelProvider,
      Provider<ShareView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Every call makes a new presenter. The constructor gets the model and view; the four fields are
   * set after it returns.
   */
  @Override
  public MainPresenter get() {
    // The model provider is asked before the view provider. A provider that throws ends get()
    // before any field is written.
    MainPresenter instance = new MainPresenter(modelProvider.get(), viewProvider.get());
    MainPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    MainPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MainPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MainPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Returned fully wired; no step of get() checks the provider results for null.
    return instance;
  }

  /**
   * Static twin of the constructor, taking the same six providers in the same order.
   */
  public static MainPresenterFactory create(Provider<ActivationModel> modelProvider,
      Provider<ShareView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MainPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
