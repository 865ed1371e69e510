/*
 * Creates MyMessagePresenter objects for the injection graph. Each get() reads six stored
 * providers in a fixed order. The AccountModel and OcrResultView feed the constructor, and
 * MyMessagePresenterMembersInjector then writes the error handler, Application, ImageLoader and
 * AppManager into the new presenter. Nothing is cached, so scoping comes only from the providers
 * passed in.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.magnifier.mvp.contract.AccountModel;
import com.renlalio.magnifier.mvp.contract.OcrResultView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds MyMessagePresenter from six stored sources. Each source is read only when get() runs.
 */
public final class MyMessagePresenterFactory implements Factory<MyMessagePresenter> {
  /**
   * Supplies the AccountModel passed as the presenter's model.
   */
  private final Provider<AccountModel> modelProvider;

  /**
   * Supplies the OcrResultView passed as the presenter's view.
   */
  private final Provider<OcrResultView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyMessagePresenterFactory(Provider<AccountModel> modelProvider,
      Provider<OcrResultView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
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
  public MyMessagePresenter get() {
    // The constructor receives the model and then the view. A throwing provider aborts get()
    // before any injector writes.
    MyMessagePresenter instance = new MyMessagePresenter(modelProvider.get(), viewProvider.get());
    // The fields are written one by one, in the same order as MyMessagePresenterMembersInjector
    // lists them.
    MyMessagePresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    MyMessagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MyMessagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MyMessagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static twin of the constructor with identical arguments. The distinct Provider types turn any
   * swap into a compile error.
   */
  public static MyMessagePresenterFactory create(Provider<AccountModel> modelProvider,
      Provider<OcrResultView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyMessagePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
