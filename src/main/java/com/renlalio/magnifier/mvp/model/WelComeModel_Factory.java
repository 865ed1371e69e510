/*
 * Creates WelComeModel instances. get builds the object through newInstance with the repository
 * manager, then sets Gson and then Application through WelComeModel_MembersInjector before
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
public final class WelComeModel_Factory implements Factory<WelComeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WelComeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WelComeModel get() {
    WelComeModel instance = newInstance(repositoryManagerProvider.get());
    WelComeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WelComeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WelComeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WelComeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Yields a model whose Gson and Application are still null until injection.
  public static WelComeModel newInstance(IRepositoryManager repositoryManager) {
    return new WelComeModel(repositoryManager);
  }
}
