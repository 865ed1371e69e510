/*
 * Creates textMainModel instances. get builds the object through newInstance with the repository
 * manager, then sets Gson and then Application through textMainModel_MembersInjector before
 * returning it. Each call to get makes a new object and calls get on all three providers again.
 * Construction must come before injection because the fields live on the new instance. create is a
 * static route to the constructor.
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
public final class textMainModel_Factory implements Factory<textMainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public textMainModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public textMainModel get() {
    textMainModel instance = newInstance(repositoryManagerProvider.get());
    textMainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    textMainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static textMainModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new textMainModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Leaves Gson null, so addCollection on this object fails until injection.
  public static textMainModel newInstance(IRepositoryManager repositoryManager) {
    return new textMainModel(repositoryManager);
  }
}
