/*
 * Sets the Gson and Application fields of an existing magnifier_cameraModel. It writes them
 * directly because they are package-visible and this class is in the same package. injectMembers
 * reads each provider once per call and assigns Gson before Application. The factory also calls
 * the static setters, so a change to how a field is set affects both paths.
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
public final class magnifier_cameraModel_MembersInjector implements MembersInjector<magnifier_cameraModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public magnifier_cameraModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<magnifier_cameraModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new magnifier_cameraModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(magnifier_cameraModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(magnifier_cameraModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(magnifier_cameraModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
