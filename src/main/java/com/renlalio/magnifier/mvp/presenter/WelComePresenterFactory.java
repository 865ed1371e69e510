/*
 * Yields WelComePresenter instances wired to a WelcomeModel and an ActivityHostView. Each get call
 * builds one presenter: constructor first with model and view, then four field writes through
 * WelComePresenterMembersInjector. The six providers are fixed at construction and consulted anew
 * on every get, so the factory carries no per-presenter state. Use create or the constructor to
 * obtain it.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.magnifier.mvp.contract.WelcomeModel;
import com.renlalio.magnifier.mvp.contract.ActivityHostView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WelComePresenterFactory implements Factory<WelComePresenter> {
  private final Provider<WelcomeModel> modelProvider;

  private final Provider<ActivityHostView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WelComePresenterFactory(Provider<WelcomeModel> modelProvider,
      Provider<ActivityHostView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public WelComePresenter get() {
    // A new presenter is created on every call. The model and view it receives are whatever the
    // providers return at that moment.
    WelComePresenter instance = new WelComePresenter(modelProvider.get(), viewProvider.get());
    // Field injection comes after construction in the order error handler, application, image
    // loader, app manager, so the constructor cannot see these values.
    WelComePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WelComePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    WelComePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WelComePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static WelComePresenterFactory create(Provider<WelcomeModel> modelProvider,
      Provider<ActivityHostView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static equivalent of the constructor with no extra checks.
    return new WelComePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
