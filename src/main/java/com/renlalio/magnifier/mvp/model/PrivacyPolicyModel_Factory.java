/*
 * Provides PrivacyPolicyModel instances to Dagger. get() builds one with the repository manager
 * and afterwards fills Gson and Application through PrivacyPolicyModel_MembersInjector's static
 * setters.
 */
package com.renlalio.magnifier.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class PrivacyPolicyModel_Factory implements Factory<PrivacyPolicyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PrivacyPolicyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PrivacyPolicyModel get() {
    // The fields are assigned only after construction, so they are null inside the constructor. A
    // new model is created on every get(), and each provider is queried again.
    PrivacyPolicyModel instance = newInstance(repositoryManagerProvider.get());
    PrivacyPolicyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PrivacyPolicyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; it holds on to the providers without calling any of
   * them.
   */
  public static PrivacyPolicyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PrivacyPolicyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PrivacyPolicyModel newInstance(IRepositoryManager repositoryManager) {
    return new PrivacyPolicyModel(repositoryManager);
  }
}
