/*
 * Creates magnifier_cameraPresenter instances from an AboutModel and a FeedbackView plus four
 * collaborators. Each get builds a new presenter through the constructor, which sets only model
 * and view. It then writes the error handler, application, image loader and app manager through
 * magnifier_cameraPresenterMembersInjector. Those fields are declared without initializers, so
 * until this step finishes they are null. The factory keeps just the six providers and can be
 * reused for any number of get calls.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.magnifier.mvp.contract.AboutModel;
import com.renlalio.magnifier.mvp.contract.FeedbackView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class magnifier_cameraPresenterFactory implements Factory<magnifier_cameraPresenter> {
  private final Provider<AboutModel> modelProvider;

  private final Provider<FeedbackView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public magnifier_cameraPresenterFactory(Provider<AboutModel> modelProvider,
      Provider<FeedbackView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public magnifier_cameraPresenter get() {
    // After this line the presenter exists, but its four collaborator fields are still null; they
    // are filled by the next four calls.
    magnifier_cameraPresenter instance = new magnifier_cameraPresenter(modelProvider.get(), viewProvider.get());
    // The order here is fixed: error handler, application, image loader, app manager. A provider
    // that throws partway leaves the later fields unset, and the presenter is then not returned.
    magnifier_cameraPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    magnifier_cameraPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    magnifier_cameraPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    magnifier_cameraPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static magnifier_cameraPresenterFactory create(Provider<AboutModel> modelProvider,
      Provider<FeedbackView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static counterpart of the constructor; the providers are stored exactly as passed.
    return new magnifier_cameraPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
