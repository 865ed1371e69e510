/*
 * Creates UserFeedbackModel instances. get first builds the object through newInstance with the
 * repository manager. It then hands the object to UserFeedbackModel_MembersInjector to set Gson,
 * then Application, and returns it. Each call to get builds a new object and calls get on all
 * three providers again. Construction has to come first because the injected fields belong to the
 * instance the constructor makes. create is only a static route to the constructor.
 */
package com.renlalio.magnifier.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserFeedbackModel_Factory implements Factory<UserFeedbackModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserFeedbackModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserFeedbackModel get() {
    UserFeedbackModel instance = newInstance(repositoryManagerProvider.get());
    UserFeedbackModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserFeedbackModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UserFeedbackModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserFeedbackModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Sets only the repository manager, so Gson stays null and feedback_Suggestions fails on this
  // object until injection.
  public static UserFeedbackModel newInstance(IRepositoryManager repositoryManager) {
    return new UserFeedbackModel(repositoryManager);
  }
}
