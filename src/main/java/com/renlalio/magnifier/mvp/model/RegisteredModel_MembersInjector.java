/*
 * Fills in Gson and Application on an existing RegisteredModel. injectMembers pulls both values
 * from its providers, while the static setters take values directly and are invoked by the
 * factory.
 */
package com.renlalio.magnifier.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class RegisteredModel_MembersInjector implements MembersInjector<RegisteredModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RegisteredModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RegisteredModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RegisteredModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RegisteredModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment that works only because the model's field is package-private and this class
   * sits in the same package.
   */
  public static void injectMGson(RegisteredModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RegisteredModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
