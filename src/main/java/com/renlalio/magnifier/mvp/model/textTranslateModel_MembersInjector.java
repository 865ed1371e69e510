/*
 * Fills textTranslateModel's mGson and mApplication fields from two Dagger providers.
 * injectMembers calls get() on each provider at every injection, so the providers' scoping decides
 * whether instances are shared. The static inject methods write the fields directly, so those
 * fields must stay non-private and this class must stay in textTranslateModel's package.
 */
package com.renlalio.magnifier.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class textTranslateModel_MembersInjector implements MembersInjector<textTranslateModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public textTranslateModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<textTranslateModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new textTranslateModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Assigns Gson first, then Application, without null checks. A provider that returns null leaves
   * the matching field null.
   */
  @Override
  public void injectMembers(textTranslateModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(textTranslateModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      textTranslateModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
