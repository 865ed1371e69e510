/*
 * Injects Gson and Application into a HoverButtonModel that already exists. injectMembers pulls
 * both values from the providers it was built with, while the static setters take values directly
 * and are the ones HoverButtonModel_Factory calls.
 */
package com.renlalio.magnifier.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class HoverButtonModel_MembersInjector implements MembersInjector<HoverButtonModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HoverButtonModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HoverButtonModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HoverButtonModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HoverButtonModel instance) {
    // The providers are asked on each invocation, so a repeat call overwrites both fields.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(HoverButtonModel instance, Gson mGson) {
    // The value is stored exactly as passed, and null is not rejected.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      HoverButtonModel instance, Application mApplication) {
    // Direct assignment with no checks; a later call replaces the stored Application.
    instance.mApplication = mApplication;
  }
}
