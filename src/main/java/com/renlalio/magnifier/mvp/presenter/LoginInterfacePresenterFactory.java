/*
 * Supplies LoginInterfacePresenter objects built around a LoginModel and a ConfirmView. On each
 * get it resolves both from their providers and passes them to the constructor. It then pushes the
 * error handler, application, image loader and app manager into the presenter through
 * LoginInterfacePresenterMembersInjector, in that order. The factory stores six providers and
 * nothing else, so it is reusable across any number of get calls.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.magnifier.mvp.contract.LoginModel;
import com.renlalio.magnifier.mvp.contract.ConfirmView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginInterfacePresenterFactory implements Factory<LoginInterfacePresenter> {
  private final Provider<LoginModel> modelProvider;

  private final Provider<ConfirmView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LoginInterfacePresenterFactory(Provider<LoginModel> modelProvider,
      Provider<ConfirmView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public LoginInterfacePresenter get() {
    // Creation depends on modelProvider and viewProvider succeeding first; if either throws, none
    // of the later providers are queried.
    LoginInterfacePresenter instance = new LoginInterfacePresenter(modelProvider.get(), viewProvider.get());
    // Field injection runs only after the constructor completes, so the constructor cannot rely on
    // these four values being present.
    LoginInterfacePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LoginInterfacePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LoginInterfacePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LoginInterfacePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static LoginInterfacePresenterFactory create(Provider<LoginModel> modelProvider,
      Provider<ConfirmView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Same as the constructor; the providers are stored as passed, including any nulls, which only
    // fail when get runs.
    return new LoginInterfacePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
