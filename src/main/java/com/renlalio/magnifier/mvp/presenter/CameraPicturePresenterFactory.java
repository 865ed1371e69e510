/*
 * Creates CameraPicturePresenter objects whose constructor receives a CameraModel and an
 * AboutView. Each get call fetches those two from their providers and builds a new presenter. It
 * then fills the remaining four collaborators through CameraPicturePresenterMembersInjector.
 * Because nothing is cached in the factory, repeated get calls yield distinct presenters even if
 * the providers hand back shared objects. Construct the factory with all six providers, via create
 * or the constructor, before calling get.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.magnifier.mvp.contract.CameraModel;
import com.renlalio.magnifier.mvp.contract.AboutView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CameraPicturePresenterFactory implements Factory<CameraPicturePresenter> {
  /**
   * Supplies the model argument; it is queried once per get, together with viewProvider.
   */
  private final Provider<CameraModel> modelProvider;

  private final Provider<AboutView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CameraPicturePresenterFactory(Provider<CameraModel> modelProvider,
      Provider<AboutView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public CameraPicturePresenter get() {
    // The constructor runs first with only model and view, so any code inside it that reaches the
    // four injected fields would find them not yet set by this factory.
    CameraPicturePresenter instance = new CameraPicturePresenter(modelProvider.get(), viewProvider.get());
    CameraPicturePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CameraPicturePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CameraPicturePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CameraPicturePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static CameraPicturePresenterFactory create(Provider<CameraModel> modelProvider,
      Provider<AboutView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static shortcut for the constructor with the same six providers in the same order.
    return new CameraPicturePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
