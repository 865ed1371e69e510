/*
 * Sets the Gson and Application fields on an existing OneClickLoginModel. injectMembers takes both
 * values from its providers; the static setters accept ready values and are the path the factory
 * uses.
 */
package com.renlalio.magnifier.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class OneClickLoginModel_MembersInjector implements MembersInjector<OneClickLoginModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OneClickLoginModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OneClickLoginModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OneClickLoginModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OneClickLoginModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment that works only while the model's field stays package-private and both
   * classes remain in the same package.
   */
  public static void injectMGson(OneClickLoginModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OneClickLoginModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
