package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.renlalio.magnifier.mvp.contract.LoginModel;
import com.renlalio.magnifier.mvp.contract.ConfirmView;

import d.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds LoginInterfacePresenter from six stored sources. Reading them waits until get() is
 * called.
 */
public final class LoginInterfacePresenterFactory implements b_2<LoginInterfacePresenter> {
  private final a_2<LoginModel> modelProvider;

  private final a_2<ConfirmView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<ImageLoader> imageLoaderProvider;

  private final a_2<AppManager> appManagerProvider;

  public LoginInterfacePresenterFactory(a_2<LoginModel> modelProvider,
      a_2<ConfirmView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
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
   * Every call builds a new presenter, so two calls never share one instance or its freshly read
   * dependencies.
   */
  @Override
  public LoginInterfacePresenter get() {
    // Model and view go into the constructor. The four fields below are set only after it returns,
    // so the constructor cannot rely on them.
    LoginInterfacePresenter instance = new LoginInterfacePresenter(modelProvider.get(), viewProvider.get());
    LoginInterfacePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LoginInterfacePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LoginInterfacePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LoginInterfacePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static LoginInterfacePresenterFactory create(a_2<LoginModel> modelProvider,
      a_2<ConfirmView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider, a_2<ImageLoader> imageLoaderProvider,
      a_2<AppManager> appManagerProvider) {
    // Equivalent to calling the constructor. Arguments are not checked for null.
    return new LoginInterfacePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
