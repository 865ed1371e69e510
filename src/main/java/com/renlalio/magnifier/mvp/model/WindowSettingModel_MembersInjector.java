/*
 * Sets the Gson and Application fields of an existing WindowSettingModel. It writes them directly
 * because they are package-visible and this class shares their package. injectMembers reads each
 * provider once per call and assigns Gson before Application. The factory also calls the static
 * setters, so a change to how a field is set affects both paths.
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
public final class WindowSettingModel_MembersInjector implements MembersInjector<WindowSettingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WindowSettingModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WindowSettingModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WindowSettingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WindowSettingModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WindowSettingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WindowSettingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
