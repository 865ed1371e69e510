package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.magnifier.mvp.contract.HistoryModel;
import com.renlalio.magnifier.mvp.contract.SettingsView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds AgreementPresenter from six stored sources. None of them is read until get() is called.
 */
public final class AgreementPresenterFactory implements b_2<AgreementPresenter> {
  private final a_2<HistoryModel> modelProvider;

  private final a_2<SettingsView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<ImageLoader> imageLoaderProvider;

  private final a_2<AppManager> appManagerProvider;

  public AgreementPresenterFactory(a_2<HistoryModel> modelProvider,
      a_2<SettingsView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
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
   * A new presenter is built on every call. Nothing here keeps or reuses an earlier one.
   */
  @Override
  public AgreementPresenter get() {
    // Model and view go in through the constructor, which finishes before the four fields below
    // are assigned. Logic that needs those fields cannot run inside the constructor.
    AgreementPresenter instance = new AgreementPresenter(modelProvider.get(), viewProvider.get());
    AgreementPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AgreementPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AgreementPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AgreementPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static AgreementPresenterFactory create(a_2<HistoryModel> modelProvider,
      a_2<SettingsView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider,
      a_2<AppManager> appManagerProvider) {
    // Plain pass-through to the constructor. Null arguments are not rejected here.
    return new AgreementPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
