/*
 * Dagger factory for UserFeedbackPresenter. It holds one Provider per dependency and, on every
 * get(), constructs the presenter from model and view. It then injects the four helper fields
 * through UserFeedbackPresenterMembersInjector. Providers are only stored until get() runs, so
 * each dependency is resolved lazily, once per build.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.magnifier.mvp.contract.FeedbackModel;
import com.renlalio.magnifier.mvp.contract.SplashView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a UserFeedbackPresenter from its providers and injects its fields.
 */
public final class UserFeedbackPresenterFactory implements Factory<UserFeedbackPresenter>{
  /**
   * Supplies the constructor's first argument; viewProvider below supplies the second.
   */
  private final Provider<FeedbackModel> modelProvider;
  private final Provider<SplashView> viewProvider;
  /**
   * This and the next three are used only by the field-injection calls in get().
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public UserFeedbackPresenterFactory(Provider<FeedbackModel> modelProvider,
                                      Provider<SplashView> viewProvider,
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
  public static UserFeedbackPresenterFactory create(
      Provider<FeedbackModel> modelProvider,
      Provider<SplashView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new UserFeedbackPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public UserFeedbackPresenter get() {
    // Builds a fresh presenter per call and keeps no cached instance here. submitFeedback needs
    // errorHandler, which is set only after this constructor returns.
    UserFeedbackPresenter instance =
        new UserFeedbackPresenter(modelProvider.get(), viewProvider.get());
    // Field injection follows construction in this fixed order, calling each provider's get()
    // exactly once.
    UserFeedbackPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UserFeedbackPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    UserFeedbackPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    UserFeedbackPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
