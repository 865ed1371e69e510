/*
 * Builds textTranslatePresenter instances around a TranslateModel and a TranslateView. Each get
 * fetches both, constructs a fresh presenter with them, and then adds the error handler,
 * application, image loader and app manager through textTranslatePresenterMembersInjector, in that
 * order. The factory retains only its six providers, so whether presenters share collaborators
 * depends entirely on those providers. Create it through create or the public constructor before
 * calling get.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.magnifier.mvp.contract.TranslateModel;
import com.renlalio.magnifier.mvp.contract.TranslateView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class textTranslatePresenterFactory implements Factory<textTranslatePresenter> {
  /**
   * Queried once per get call; its result is passed with viewProvider's result to the presenter
   * constructor.
   */
  private final Provider<TranslateModel> modelProvider;

  private final Provider<TranslateView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public textTranslatePresenterFactory(Provider<TranslateModel> modelProvider,
      Provider<TranslateView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public textTranslatePresenter get() {
    // The constructor runs before any field injection, so it cannot use the four collaborators set
    // on the following lines.
    textTranslatePresenter instance = new textTranslatePresenter(modelProvider.get(), viewProvider.get());
    textTranslatePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    textTranslatePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    textTranslatePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    textTranslatePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static textTranslatePresenterFactory create(Provider<TranslateModel> modelProvider,
      Provider<TranslateView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static shortcut equivalent to the constructor; a null provider is stored and only fails when
    // get calls it.
    return new textTranslatePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
