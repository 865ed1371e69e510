/*
 * Populates mGson and mApplication on a LoginInterfaceModel. injectMembers reads both from the
 * stored providers, and the static setters write caller-given values, which is the path
 * LoginInterfaceModel_Factory takes after constructing the model.
 */
package com.renlalio.magnifier.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class LoginInterfaceModel_MembersInjector implements MembersInjector<LoginInterfaceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginInterfaceModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LoginInterfaceModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LoginInterfaceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LoginInterfaceModel instance) {
    // Both providers are read on every call, so injecting twice replaces the earlier values.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(LoginInterfaceModel instance, Gson mGson) {
    // Plain assignment: null is accepted and simply leaves the field null.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      LoginInterfaceModel instance, Application mApplication) {
    // Writes the given Application directly; a later call overwrites it.
    instance.mApplication = mApplication;
  }
}
