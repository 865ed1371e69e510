package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.magnifier.mvp.contract.CameraModel;
import com.renlalio.magnifier.mvp.contract.AboutView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds CameraPicturePresenter from six stored sources. Each source is read only inside get().
 */
public final class CameraPicturePresenterFactory implements b_2<CameraPicturePresenter> {
  private final a_2<CameraModel> modelProvider;

  private final a_2<AboutView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<ImageLoader> imageLoaderProvider;

  private final a_2<AppManager> appManagerProvider;

  public CameraPicturePresenterFactory(a_2<CameraModel> modelProvider,
      a_2<AboutView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider,
      a_2<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call yields a new presenter built from freshly read values. No instance is cached here.
   */
  @Override
  public CameraPicturePresenter get() {
    // The constructor gets the model and view only. The remaining four fields are assigned after
    // it returns, so they are unset while it runs.
    CameraPicturePresenter instance = new CameraPicturePresenter(modelProvider.get(), viewProvider.get());
    CameraPicturePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CameraPicturePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CameraPicturePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CameraPicturePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static CameraPicturePresenterFactory create(a_2<CameraModel> modelProvider,
      a_2<AboutView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider,
      a_2<AppManager> appManagerProvider) {
    // Wraps the constructor. Arguments are kept as given, including null.
    return new CameraPicturePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
