/*
 * Creates LoginInterfaceModel instances. get() passes the repository manager to the constructor
 * and then injects Gson and Application using LoginInterfaceModel_MembersInjector's static
 * setters. Every get() call builds a new object and reads all three providers again. newInstance
 * exposes the bare constructor for callers that handle injection themselves.
 */
package com.renlalio.magnifier.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class LoginInterfaceModel_Factory implements Factory<LoginInterfaceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginInterfaceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LoginInterfaceModel get() {
    // Injection happens after construction, so the constructor sees null in both injected fields;
    // only the repository manager, which login and sendCode use, is passed in here.
    LoginInterfaceModel instance = new LoginInterfaceModel(repositoryManagerProvider.get());
    LoginInterfaceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LoginInterfaceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LoginInterfaceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LoginInterfaceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link LoginInterfaceModel#LoginInterfaceModel(IRepositoryManager)}. */
  public static LoginInterfaceModel newInstance(IRepositoryManager repositoryManager) {
    // The model returned here has no Gson or Application until they are injected separately.
    return new LoginInterfaceModel(repositoryManager);
  }
}
