/*
 * Fills the two package-private fields of an existing MyCollectionModel. It does this either from
 * stored providers through injectMembers, or directly through the static injectMGson and
 * injectMApplication helpers that the factory also calls.
 */
package com.renlalio.magnifier.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class MyCollectionModel_MembersInjector implements MembersInjector<MyCollectionModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyCollectionModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyCollectionModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyCollectionModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyCollectionModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which compiles only because the injector shares the model's
   * package and the field is not private. Making the field private would break this.
   */
  public static void injectMGson(MyCollectionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyCollectionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
