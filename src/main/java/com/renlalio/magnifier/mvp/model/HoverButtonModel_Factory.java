/*
 * Builds HoverButtonModel instances. get() first calls the constructor with the repository
 * manager, then sets Gson and Application through HoverButtonModel_MembersInjector's static
 * methods. The factory holds its three providers as given and reads them anew on every get(),
 * returning a separate object each time. newInstance offers construction without injection.
 */
package com.renlalio.magnifier.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class HoverButtonModel_Factory implements Factory<HoverButtonModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HoverButtonModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HoverButtonModel get() {
    // The two fields are filled only after the constructor finishes, so they are unavailable
    // inside the constructor.
    HoverButtonModel instance = new HoverButtonModel(repositoryManagerProvider.get());
    HoverButtonModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HoverButtonModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HoverButtonModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HoverButtonModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link HoverButtonModel#HoverButtonModel(IRepositoryManager)}. */
  public static HoverButtonModel newInstance(IRepositoryManager repositoryManager) {
    // Returns a model with just the repository manager set; mGson and mApplication stay null until
    // they are injected separately.
    return new HoverButtonModel(repositoryManager);
  }
}
