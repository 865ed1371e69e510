package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.magnifier.mvp.contract.HelpModel;
import com.renlalio.magnifier.mvp.contract.ProfileView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds HoverButtonPresenter from six stored sources. They are read only when get() is called.
 */
public final class HoverButtonPresenterFactory implements b_2<HoverButtonPresenter> {
  private final a_2<HelpModel> modelProvider;

  private final a_2<ProfileView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<ImageLoader> imageLoaderProvider;

  private final a_2<AppManager> appManagerProvider;

  public HoverButtonPresenterFactory(a_2<HelpModel> modelProvider,
      a_2<ProfileView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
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
   * Each call creates a separate presenter and reads every source again. Nothing is cached.
   */
  @Override
  public HoverButtonPresenter get() {
    // Only the model and view reach the constructor. The four fields below are assigned after it
    // returns, so constructor logic must not depend on them.
    HoverButtonPresenter instance = new HoverButtonPresenter(modelProvider.get(), viewProvider.get());
    HoverButtonPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HoverButtonPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HoverButtonPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    HoverButtonPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static HoverButtonPresenterFactory create(a_2<HelpModel> modelProvider,
      a_2<ProfileView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider,
      a_2<AppManager> appManagerProvider) {
    // Delegates to the constructor with no null checks.
    return new HoverButtonPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
