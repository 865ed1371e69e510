/*
 * Builds WindowSettingPresenter objects that take a SettingsModel and a CameraView2 in their
 * constructor. Each get fetches those two values, constructs a new presenter, and then sets four
 * more collaborators through WindowSettingPresenterMembersInjector. The factory holds only its six
 * providers, so its behaviour across calls depends solely on what those providers return. Obtain
 * it through create or the constructor before calling get.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.magnifier.mvp.contract.SettingsModel;
import com.renlalio.magnifier.mvp.contract.CameraView2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WindowSettingPresenterFactory implements Factory<WindowSettingPresenter> {
  private final Provider<SettingsModel> modelProvider;

  /**
   * Source of the view passed to the presenter constructor on each get; the factory keeps no
   * reference to the values it returns.
   */
  private final Provider<CameraView2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WindowSettingPresenterFactory(Provider<SettingsModel> modelProvider,
      Provider<CameraView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public WindowSettingPresenter get() {
    // Construction precedes field injection, so the constructor cannot depend on the error
    // handler, application, image loader or app manager set below.
    WindowSettingPresenter instance = new WindowSettingPresenter(modelProvider.get(), viewProvider.get());
    WindowSettingPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WindowSettingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    WindowSettingPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WindowSettingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static WindowSettingPresenterFactory create(Provider<SettingsModel> modelProvider,
      Provider<CameraView2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static shortcut returning a new factory around the same six providers; it validates nothing.
    return new WindowSettingPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
