/*
 * Builds MyCollectionModel instances for Dagger. get() constructs one through the
 * repository-manager constructor, then writes the Gson and Application fields through the members
 * injector's static setters.
 */
package com.renlalio.magnifier.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class MyCollectionModel_Factory implements Factory<MyCollectionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyCollectionModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyCollectionModel get() {
    // Construction comes first and field injection second, so both fields are still null inside
    // the constructor. Every get() call creates a new model and calls each provider's get() again.
    MyCollectionModel instance = newInstance(repositoryManagerProvider.get());
    MyCollectionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyCollectionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same effect as the constructor; it only stores the providers and
   * does not call them.
   */
  public static MyCollectionModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyCollectionModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyCollectionModel newInstance(IRepositoryManager repositoryManager) {
    return new MyCollectionModel(repositoryManager);
  }
}
