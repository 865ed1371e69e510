/*
 * Creates MyMessageModel objects for Dagger. The model is built from the repository manager alone,
 * after which Gson and Application are pushed in through the static helpers of
 * MyMessageModel_MembersInjector.
 */
package com.renlalio.magnifier.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class MyMessageModel_Factory implements Factory<MyMessageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyMessageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyMessageModel get() {
    // The constructor runs before either field is set, so nothing in it may touch mGson. Each
    // get() call returns a new model and asks every provider for its value again.
    MyMessageModel instance = newInstance(repositoryManagerProvider.get());
    MyMessageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyMessageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor; the providers are kept but not called until get().
   */
  public static MyMessageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyMessageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MyMessageModel newInstance(IRepositoryManager repositoryManager) {
    return new MyMessageModel(repositoryManager);
  }
}
