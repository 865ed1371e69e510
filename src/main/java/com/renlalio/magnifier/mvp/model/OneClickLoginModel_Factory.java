/*
 * Produces OneClickLoginModel objects for Dagger. Each one is constructed from the repository
 * manager, then given its Gson and Application through the static setters of
 * OneClickLoginModel_MembersInjector.
 */
package com.renlalio.magnifier.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class OneClickLoginModel_Factory implements Factory<OneClickLoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OneClickLoginModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OneClickLoginModel get() {
    // Injection follows construction, so the constructor never sees the Gson or Application
    // values. Every get() call makes a new model and queries each provider again.
    OneClickLoginModel instance = newInstance(repositoryManagerProvider.get());
    OneClickLoginModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OneClickLoginModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor; it saves the providers and leaves them uncalled until get().
   */
  public static OneClickLoginModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OneClickLoginModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static OneClickLoginModel newInstance(IRepositoryManager repositoryManager) {
    return new OneClickLoginModel(repositoryManager);
  }
}
