package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.magnifier.mvp.contract.SettingsModel;
import com.renlalio.magnifier.mvp.contract.CameraView2;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds WindowSettingPresenter from six stored sources. Reading them is deferred until get()
 * runs.
 */
public final class WindowSettingPresenterFactory implements b_2<WindowSettingPresenter> {
  private final a_2<SettingsModel> modelProvider;

  private final a_2<CameraView2> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<ImageLoader> imageLoaderProvider;

  private final a_2<AppManager> appManagerProvider;

  public WindowSettingPresenterFactory(a_2<SettingsModel> modelProvider,
      a_2<CameraView2> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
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
   * Returns a different presenter each time. The six sources are read anew on every call, in the
   * order written below.
   */
  @Override
  public WindowSettingPresenter get() {
    // Only the model and view reach the constructor. The error handler, application, image loader
    // and app manager are set afterwards, so the constructor cannot use them.
    WindowSettingPresenter instance = new WindowSettingPresenter(modelProvider.get(), viewProvider.get());
    WindowSettingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WindowSettingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    WindowSettingPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WindowSettingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static WindowSettingPresenterFactory create(a_2<SettingsModel> modelProvider,
      a_2<CameraView2> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider,
      a_2<AppManager> appManagerProvider) {
    // Equivalent to the constructor, with no null checks.
    return new WindowSettingPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
