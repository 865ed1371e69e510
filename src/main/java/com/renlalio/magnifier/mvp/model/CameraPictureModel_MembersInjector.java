/*
 * Assigns the two package-private fields of a CameraPictureModel. It can use its own providers
 * through injectMembers, or caller-supplied values through the static methods that
 * CameraPictureModel_Factory calls right after construction.
 */
package com.renlalio.magnifier.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class CameraPictureModel_MembersInjector implements MembersInjector<CameraPictureModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CameraPictureModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CameraPictureModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CameraPictureModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CameraPictureModel instance) {
    // Fresh provider results are used on each call, so calling this again on the same instance
    // replaces both fields.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(CameraPictureModel instance, Gson mGson) {
    // There is no null check, so whatever is passed, including null, becomes the field's value.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      CameraPictureModel instance, Application mApplication) {
    // Plain field write used by the factory; a second call overwrites the first value.
    instance.mApplication = mApplication;
  }
}
