package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.magnifier.mvp.contract.CloudStorageModel;
import com.renlalio.magnifier.mvp.contract.ToolbarView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds textMainPresenter from six stored sources. Each source is read only when get() runs.
 */
public final class textMainPresenterFactory implements b_2<textMainPresenter> {
  private final a_2<CloudStorageModel> modelProvider;

  private final a_2<ToolbarView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<ImageLoader> imageLoaderProvider;

  private final a_2<AppManager> appManagerProvider;

  public textMainPresenterFactory(a_2<CloudStorageModel> modelProvider,
      a_2<ToolbarView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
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
   * A new presenter comes out of every call. This class keeps no reference to it.
   */
  @Override
  public textMainPresenter get() {
    // The constructor takes the model and view. The other four values arrive only after it
    // completes, so they are unset during construction.
    textMainPresenter instance = new textMainPresenter(modelProvider.get(), viewProvider.get());
    textMainPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    textMainPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    textMainPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    textMainPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static textMainPresenterFactory create(a_2<CloudStorageModel> modelProvider,
      a_2<ToolbarView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider,
      a_2<AppManager> appManagerProvider) {
    // Thin wrapper over the constructor. Null arguments are accepted here.
    return new textMainPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
