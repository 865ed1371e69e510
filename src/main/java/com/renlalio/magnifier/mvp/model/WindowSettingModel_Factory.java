/*
 * Creates WindowSettingModel instances. get builds the object through newInstance with the
 * repository manager, then sets Gson and then Application through
 * WindowSettingModel_MembersInjector, and returns it. Each call to get makes a new object and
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
public final class WindowSettingModel_Factory implements Factory<WindowSettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WindowSettingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WindowSettingModel get() {
    WindowSettingModel instance = newInstance(repositoryManagerProvider.get());
    WindowSettingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WindowSettingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WindowSettingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WindowSettingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Sets only the repository manager; Gson and Application remain null until the injector fills
  // them.
  public static WindowSettingModel newInstance(IRepositoryManager repositoryManager) {
    return new WindowSettingModel(repositoryManager);
  }
}
