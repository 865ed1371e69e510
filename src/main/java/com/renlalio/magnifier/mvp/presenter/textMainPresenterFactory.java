/*
 * Produces textMainPresenter objects wired to a CloudStorageModel and a ToolbarView. On each get,
 * the factory resolves model and view, passes them to the constructor, and then injects the error
 * handler, application, image loader and app manager through textMainPresenterMembersInjector.
 * Nothing is cached between calls, and every returned presenter is a new object. Obtain the
 * factory with create or the constructor, supplying all six providers.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.magnifier.mvp.contract.CloudStorageModel;
import com.renlalio.magnifier.mvp.contract.ToolbarView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class textMainPresenterFactory implements Factory<textMainPresenter> {
  private final Provider<CloudStorageModel> modelProvider;

  private final Provider<ToolbarView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public textMainPresenterFactory(Provider<CloudStorageModel> modelProvider,
      Provider<ToolbarView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public textMainPresenter get() {
    // Model and view are resolved before the presenter exists, so a failing provider here prevents
    // construction entirely.
    textMainPresenter instance = new textMainPresenter(modelProvider.get(), viewProvider.get());
    // These field writes follow construction, so the constructor never sees the collaborators this
    // factory supplies.
    textMainPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    textMainPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    textMainPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    textMainPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static textMainPresenterFactory create(Provider<CloudStorageModel> modelProvider,
      Provider<ToolbarView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static equivalent of the constructor, storing the six providers without checks.
    return new textMainPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
