/*
 * Dagger factory for MySettingsPresenter. It keeps one Provider per dependency and, on every
 * get(), builds a presenter by passing the model and view to its constructor. It then fills the
 * four helper fields through MySettingsPresenterMembersInjector. Providers are only stored until
 * get() runs, so each dependency is resolved lazily, once per build.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.magnifier.mvp.contract.GuideView;
import com.renlalio.magnifier.mvp.contract.OcrModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a MySettingsPresenter from its providers and injects its fields.
 */
public final class MySettingsPresenterFactory implements Factory<MySettingsPresenter>{
  /**
   * Supplies the constructor's first argument; viewProvider below supplies the second.
   */
  private final Provider<OcrModel> modelProvider;
  private final Provider<GuideView> viewProvider;
  /**
   * This and the next three feed the field-injection calls in get(), not the constructor.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public MySettingsPresenterFactory(Provider<OcrModel> modelProvider,
                                    Provider<GuideView> viewProvider,
                                    Provider<RxErrorHandler> errorHandlerProvider,
                                    Provider<Application> applicationProvider,
                                    Provider<ImageLoader> imageLoaderProvider,
                                    Provider<AppManager> appManagerProvider) {
    // Stores the providers as given, without calling or null-checking them.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static creation path with the same effect as the constructor; each call returns a new factory.
   */
  public static MySettingsPresenterFactory create(
      Provider<OcrModel> modelProvider,
      Provider<GuideView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MySettingsPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public MySettingsPresenter get() {
    // Builds a fresh presenter per call and caches nothing here. The constructor runs before any
    // field is injected, so those fields are null inside it.
    MySettingsPresenter instance =
        new MySettingsPresenter(modelProvider.get(), viewProvider.get());
    // Injection follows a fixed order after construction, calling each provider's get() exactly
    // once.
    MySettingsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MySettingsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MySettingsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MySettingsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
