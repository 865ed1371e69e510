package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.magnifier.mvp.contract.WelcomeModel;
import com.renlalio.magnifier.mvp.contract.ActivityHostView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds WelComePresenter from six stored sources. Each source is read only when get() runs, never
 * at construction.
 */
public final class WelComePresenterFactory implements b_2<WelComePresenter> {
  private final a_2<WelcomeModel> modelProvider;

  private final a_2<ActivityHostView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<ImageLoader> imageLoaderProvider;

  private final a_2<AppManager> appManagerProvider;

  public WelComePresenterFactory(a_2<WelcomeModel> modelProvider,
      a_2<ActivityHostView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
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
   * Each call returns a fresh presenter. Callers that need one shared instance must keep it
   * themselves.
   */
  @Override
  public WelComePresenter get() {
    // The model and view are passed to the constructor, and the other four values are assigned
    // after it returns. Constructor code therefore sees those fields still unassigned.
    WelComePresenter instance = new WelComePresenter(modelProvider.get(), viewProvider.get());
    WelComePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WelComePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    WelComePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WelComePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static WelComePresenterFactory create(a_2<WelcomeModel> modelProvider,
      a_2<ActivityHostView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider,
      a_2<AppManager> appManagerProvider) {
    // Wraps the constructor without checking any argument for null.
    return new WelComePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
