/*
 * Creates magnifier_cameraModel instances. get builds the object through newInstance with the
 * repository manager, then sets Gson and then Application through
 * magnifier_cameraModel_MembersInjector, and returns it. Each call to get makes a new object and
 * calls get on all three providers again. The constructor must run first because the injected
 * fields belong to the instance it returns. create is only a static route to the constructor.
 */
package com.renlalio.magnifier.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class magnifier_cameraModel_Factory implements Factory<magnifier_cameraModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public magnifier_cameraModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public magnifier_cameraModel get() {
    magnifier_cameraModel instance = newInstance(repositoryManagerProvider.get());
    magnifier_cameraModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    magnifier_cameraModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static magnifier_cameraModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new magnifier_cameraModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Sets only the repository manager; Gson and Application remain null until the injector assigns
  // them.
  public static magnifier_cameraModel newInstance(IRepositoryManager repositoryManager) {
    return new magnifier_cameraModel(repositoryManager);
  }
}
