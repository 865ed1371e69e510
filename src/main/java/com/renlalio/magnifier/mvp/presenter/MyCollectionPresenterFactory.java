/*
 * Creates MyCollectionPresenter objects for the injection graph from six stored providers, which
 * each get() asks in a fixed order. The CollectionModel and PrivacyView go to the constructor.
 * MyCollectionPresenterMembersInjector then writes the error handler, Application, ImageLoader and
 * AppManager. No presenter is cached, so any sharing depends on what the providers themselves
 * return.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.magnifier.mvp.contract.CollectionModel;
import com.renlalio.magnifier.mvp.contract.PrivacyView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds MyCollectionPresenter from six stored sources. Each source is read only when get() runs.
 */
public final class MyCollectionPresenterFactory implements Factory<MyCollectionPresenter> {
  /**
   * Supplies the CollectionModel that is handed to the presenter's constructor before the view.
   */
  private final Provider<CollectionModel> modelProvider;

  private final Provider<PrivacyView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyCollectionPresenterFactory(Provider<CollectionModel> modelProvider,
      Provider<PrivacyView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Every call makes a new presenter. The constructor gets the model and view; the four fields are
   * set after it returns.
   */
  @Override
  public MyCollectionPresenter get() {
    // Model and then view are read here. If either provider throws, no injector runs and nothing
    // is returned.
    MyCollectionPresenter instance =
        new MyCollectionPresenter(modelProvider.get(), viewProvider.get());
    // The four writes are independent of each other, but all four must run, or the missing field
    // keeps whatever the constructor left.
    MyCollectionPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    MyCollectionPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyCollectionPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyCollectionPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static twin of the constructor. Its argument order matches the constructor exactly, and the
   * distinct Provider types make any swap a compile error.
   */
  public static MyCollectionPresenterFactory create(Provider<CollectionModel> modelProvider,
      Provider<PrivacyView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyCollectionPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
