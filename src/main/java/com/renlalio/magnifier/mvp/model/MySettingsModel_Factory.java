/*
 * Supplies MySettingsModel instances to Dagger. get() calls the single-argument constructor with
 * the repository manager, then sets Gson and Application through MySettingsModel_MembersInjector's
 * static methods.
 */
package com.renlalio.magnifier.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class MySettingsModel_Factory implements Factory<MySettingsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MySettingsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MySettingsModel get() {
    // Field injection happens only after the constructor returns, so the fields are null while it
    // runs. Each call to get() yields a separate model and asks each provider again.
    MySettingsModel instance = newInstance(repositoryManagerProvider.get());
    MySettingsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MySettingsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static way to build the factory; the three providers are stored untouched until get() is
   * called.
   */
  public static MySettingsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MySettingsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MySettingsModel newInstance(IRepositoryManager repositoryManager) {
    return new MySettingsModel(repositoryManager);
  }
}
