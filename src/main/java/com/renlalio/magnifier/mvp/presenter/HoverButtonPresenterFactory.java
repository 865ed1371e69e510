/*
 * Builds HoverButtonPresenter instances from a HelpModel and a ProfileView plus four shared
 * collaborators. Construction happens in two steps inside get. First the model and view are handed
 * to the presenter's constructor. Then the error handler, application, image loader and app
 * manager are injected through HoverButtonPresenterMembersInjector. The factory itself holds only
 * the six providers and keeps no other state between calls.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.magnifier.mvp.contract.HelpModel;
import com.renlalio.magnifier.mvp.contract.ProfileView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HoverButtonPresenterFactory implements Factory<HoverButtonPresenter> {
  private final Provider<HelpModel> modelProvider;

  private final Provider<ProfileView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HoverButtonPresenterFactory(Provider<HelpModel> modelProvider,
      Provider<ProfileView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public HoverButtonPresenter get() {
    // Every call creates a fresh presenter; any sharing of model or view comes from the providers,
    // not from this factory.
    HoverButtonPresenter instance = new HoverButtonPresenter(modelProvider.get(), viewProvider.get());
    // These four assignments happen after the constructor returns, so the presenter can only use
    // these fields once get has finished.
    HoverButtonPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HoverButtonPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HoverButtonPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HoverButtonPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static HoverButtonPresenterFactory create(Provider<HelpModel> modelProvider,
      Provider<ProfileView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static entry point doing exactly what the constructor does; no provider is checked for null.
    return new HoverButtonPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
