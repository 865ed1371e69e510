/*
 * Produces AgreementPresenter instances wired to a HistoryModel and a SettingsView. The factory
 * keeps six providers and pulls from every one of them on each get. The model and view are passed
 * to the constructor. Four shared collaborators are then injected as fields through
 * AgreementPresenterMembersInjector. The static create method and the public constructor are
 * interchangeable ways to obtain the factory; neither does anything beyond storing the providers.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.magnifier.mvp.contract.HistoryModel;
import com.renlalio.magnifier.mvp.contract.SettingsView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AgreementPresenterFactory implements Factory<AgreementPresenter> {
  private final Provider<HistoryModel> modelProvider;

  private final Provider<SettingsView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AgreementPresenterFactory(Provider<HistoryModel> modelProvider,
      Provider<SettingsView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public AgreementPresenter get() {
    // The model and view are resolved here before the presenter exists, so a failure in either
    // provider means no instance is created.
    AgreementPresenter instance = new AgreementPresenter(modelProvider.get(), viewProvider.get());
    // Field injection follows in a fixed order: error handler, application, image loader, app
    // manager. The presenter's constructor has already returned, so it cannot see any of these
    // values from this factory.
    AgreementPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AgreementPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AgreementPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AgreementPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static AgreementPresenterFactory create(Provider<HistoryModel> modelProvider,
      Provider<SettingsView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Equivalent to calling the constructor; no argument is validated.
    return new AgreementPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
