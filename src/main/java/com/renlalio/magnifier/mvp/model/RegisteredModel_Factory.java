/*
 * Builds RegisteredModel instances for Dagger. get() runs the repository-manager constructor, then
 * sets Gson and Application via RegisteredModel_MembersInjector's static methods.
 */
package com.renlalio.magnifier.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class RegisteredModel_Factory implements Factory<RegisteredModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RegisteredModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RegisteredModel get() {
    // The constructor completes before either field is set, so it must not depend on them. Every
    // get() returns a new model and fetches each provider's value again.
    RegisteredModel instance = newInstance(repositoryManagerProvider.get());
    RegisteredModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RegisteredModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; it keeps the providers and calls none of them until
   * get().
   */
  public static RegisteredModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RegisteredModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static RegisteredModel newInstance(IRepositoryManager repositoryManager) {
    return new RegisteredModel(repositoryManager);
  }
}
