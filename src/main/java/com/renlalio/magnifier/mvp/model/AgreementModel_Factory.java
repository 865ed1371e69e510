/*
 * Supplies fresh AgreementModel instances. Each get() builds one with the provided repository
 * manager and then injects Gson and Application through AgreementModel_MembersInjector's static
 * methods. create() and the constructor both just store the three providers. newInstance skips
 * field injection entirely.
 */
package com.renlalio.magnifier.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class AgreementModel_Factory implements Factory<AgreementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AgreementModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AgreementModel get() {
    // Construction comes first and field injection second, so the constructor can rely only on the
    // repository manager and not on the two fields.
    AgreementModel instance = new AgreementModel(repositoryManagerProvider.get());
    AgreementModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AgreementModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AgreementModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AgreementModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link AgreementModel#AgreementModel(IRepositoryManager)}. */
  public static AgreementModel newInstance(IRepositoryManager repositoryManager) {
    // No providers are involved here: the result has only its repository manager set, and mGson
    // and mApplication remain null until someone injects them.
    return new AgreementModel(repositoryManager);
  }
}
