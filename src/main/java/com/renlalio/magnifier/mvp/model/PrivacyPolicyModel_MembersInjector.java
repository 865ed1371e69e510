/*
 * Puts Gson and Application into an already constructed PrivacyPolicyModel. injectMembers reads
 * both values from its providers; the static setters accept ready values and are what the factory
 * calls.
 */
package com.renlalio.magnifier.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class PrivacyPolicyModel_MembersInjector implements MembersInjector<PrivacyPolicyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PrivacyPolicyModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PrivacyPolicyModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PrivacyPolicyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PrivacyPolicyModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, relying on the model's package-private field and on this class
   * being in the same package.
   */
  public static void injectMGson(PrivacyPolicyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PrivacyPolicyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
