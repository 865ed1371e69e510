/*
 * Produces CameraPictureModel objects for injection. get() constructs one from the repository
 * manager provider, then fills the Gson and Application fields using
 * CameraPictureModel_MembersInjector's static setters, and returns it. Nothing is cached here:
 * each get() call yields a new object and pulls each provider again.
 */
package com.renlalio.magnifier.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class CameraPictureModel_Factory implements Factory<CameraPictureModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CameraPictureModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CameraPictureModel get() {
    // Field injection must follow construction, so code in the constructor sees mGson and
    // mApplication as null.
    CameraPictureModel instance = new CameraPictureModel(repositoryManagerProvider.get());
    CameraPictureModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CameraPictureModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CameraPictureModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CameraPictureModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link CameraPictureModel#CameraPictureModel(IRepositoryManager)}. */
  public static CameraPictureModel newInstance(IRepositoryManager repositoryManager) {
    // This builds through the constructor alone; the Gson and Application fields stay unset unless
    // the caller injects them afterwards.
    return new CameraPictureModel(repositoryManager);
  }
}
