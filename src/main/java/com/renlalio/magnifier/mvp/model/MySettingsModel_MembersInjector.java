/*
 * Injects Gson and Application into a MySettingsModel that already exists. It can do this through
 * injectMembers using its stored providers, or through the static per-field setters, which the
 * factory calls directly.
 */
package com.renlalio.magnifier.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class MySettingsModel_MembersInjector implements MembersInjector<MySettingsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MySettingsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MySettingsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MySettingsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MySettingsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes straight into the model's field, which relies on that field not being private and on
   * both classes sharing one package.
   */
  public static void injectMGson(MySettingsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MySettingsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
