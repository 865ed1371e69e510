/*
 * Builds the object graph that hands a OneClickLoginActivity its OneClickLoginPresenter. A Builder
 * collects an AppComponent and a HomeView through appComponent() and module(), and build() checks
 * both before it calls the private constructor. initialize() wires the providers in dependency
 * order: AppComponent lookups feed a once-built OneClickLoginModel, and that model, the view and
 * further lookups feed a once-built presenter. inject() pulls that presenter and stores it on the
 * activity, so activities injected through one component instance share one presenter and one
 * model.
 */
package com.renlalio.magnifier.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renlalio.magnifier.mvp.contract.HomeView;
import com.renlalio.magnifier.mvp.model.OneClickLoginModel;
import com.renlalio.magnifier.mvp.model.OneClickLoginModel_Factory;
import com.renlalio.magnifier.mvp.presenter.OneClickLoginPresenter;
import com.renlalio.magnifier.mvp.presenter.OneClickLoginPresenterFactory;
import com.renlalio.magnifier.mvp.ui.activity.OneClickLoginActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires OneClickLoginActivity to its presenter. The model and presenter last as long as this
 * component instance.
 */
public final class DaggerOneClickLoginComponent implements OneClickLoginComponent {
  /**
   * Passed into the model factory, together with gsonProvider and applicationProvider.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Handed to the presenter factory as a raw Provider, so any get() it makes returns the cached
   * model instead of a new one.
   */
  private Provider<OneClickLoginModel> oneClickLoginModelProvider;

  /**
   * Always returns the HomeView that was passed to module().
   */
  private Provider<HomeView> oneClickLoginView;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<OneClickLoginPresenter> oneClickLoginPresenterProvider;

  /**
   * Private, so instances come only from Builder.build(), after both required values have been
   * checked.
   */
  private DaggerOneClickLoginComponent(AppComponent appComponent, HomeView view) {
    initialize(appComponent, view);
  }

  /**
   * Each call returns a new Builder, and separate builders lead to separate models and presenters.
   */
  public static OneClickLoginComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Needed for the raw Provider cast passed to the presenter factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent component, HomeView view) {
    // Each AppComponent value is looked up again on every get().
    this.repositoryManagerProvider =
        new Provider<IRepositoryManager>() {
          private final AppComponent appComponent = component;

          @Override
          public IRepositoryManager get() {
            // If the AppComponent returns null, checkNotNull throws NullPointerException with this
            // message when get() is called, not when the component is built.
            return Preconditions.checkNotNull(
                appComponent.repositoryManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.gsonProvider =
        new Provider<Gson>() {
          private final AppComponent appComponent = component;

          @Override
          public Gson get() {
            return Preconditions.checkNotNull(
                appComponent.gson(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.applicationProvider =
        new Provider<Application>() {
          private final AppComponent appComponent = component;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The providers above must be assigned first. DoubleCheck builds the model once, lazily.
    this.oneClickLoginModelProvider =
        DoubleCheck.provider(
            OneClickLoginModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // module() has already null-checked the view, so this wraps a non-null instance and returns it
    // unchanged on every get().
    this.oneClickLoginView = InstanceFactory.create(view);

    this.rxErrorHandlerProvider =
        new Provider<RxErrorHandler>() {
          private final AppComponent appComponent = component;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.imageLoaderProvider =
        new Provider<ImageLoader>() {
          private final AppComponent appComponent = component;

          @Override
          public ImageLoader get() {
            return Preconditions.checkNotNull(
                appComponent.imageLoader(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appManagerProvider =
        new Provider<AppManager>() {
          private final AppComponent appComponent = component;

          @Override
          public AppManager get() {
            return Preconditions.checkNotNull(
                appComponent.appManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Assigned last; DoubleCheck keeps one presenter per component.
    this.oneClickLoginPresenterProvider =
        DoubleCheck.provider(
            OneClickLoginPresenterFactory.create(
                (Provider) oneClickLoginModelProvider,
                oneClickLoginView,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Each call injects the presenter held by this component, so two activities injected here
   * receive the same presenter object.
   */
  @Override
  public void inject(OneClickLoginActivity activity) {
    injectOneClickLoginActivity(activity);
  }

  private OneClickLoginActivity injectOneClickLoginActivity(OneClickLoginActivity instance) {
    // The first get() here builds the presenter, and later calls on this component return that
    // same instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, oneClickLoginPresenterProvider.get());
    // The returned activity is the same object that was passed in; inject() ignores it.
    return instance;
  }

  /**
   * Each setter overwrites its field, so if a value is set twice, the last one passed wins.
   */
  private static final class Builder implements OneClickLoginComponent.Builder {
    private AppComponent appComponent;

    private HomeView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once with NullPointerException rather than waiting for build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(HomeView view) {
      // Rejects a null view immediately. build() still fails if this method was never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public OneClickLoginComponent build() {
      // Throws IllegalStateException if module() was never called. The view is checked before the
      // AppComponent, so when both are missing, the view error comes first.
      Preconditions.checkBuilderRequirement(view, HomeView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Every build() call creates a new component, even from the same builder, so two builds give
      // two separate presenters.
      return new DaggerOneClickLoginComponent(appComponent, view);
    }
  }
}
