/*
 * Sets mGson and mApplication on an existing AgreementModel. injectMembers draws both values from
 * the held providers, while the static pair accepts ready values and is what
 * AgreementModel_Factory uses after construction.
 */
package com.renlalio.magnifier.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class AgreementModel_MembersInjector implements MembersInjector<AgreementModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AgreementModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AgreementModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AgreementModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AgreementModel instance) {
    instance.mGson = mGsonProvider.get();
    // Both providers are queried on every call, so repeated injection overwrites the earlier
    // values.
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(AgreementModel instance, Gson mGson) {
    // The value is stored as given; a null argument leaves the field null.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      AgreementModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
