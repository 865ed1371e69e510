/*
 * Writes the Gson and Application fields into an already built MyMessageModel. injectMembers reads
 * both values from its providers, while the static setters take the values directly and are reused
 * by the factory.
 */
package com.renlalio.magnifier.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class MyMessageModel_MembersInjector implements MembersInjector<MyMessageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyMessageModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyMessageModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyMessageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyMessageModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain field assignment that depends on the model's field being package-private and on this
   * class living in the same package.
   */
  public static void injectMGson(MyMessageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MyMessageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
