/*
 * Sets the Gson and Application fields of an existing textMainModel. It assigns them directly
 * because they are package-visible in the same package. injectMembers reads each provider once per
 * call and assigns Gson before Application. The factory also calls the static setters, so a change
 * to how a field is set affects both paths.
 */
package com.renlalio.magnifier.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class textMainModel_MembersInjector implements MembersInjector<textMainModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public textMainModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<textMainModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new textMainModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(textMainModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(textMainModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(textMainModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
