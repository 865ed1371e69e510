/*
 * Builds the object graph that hands a MyMessageActivity its MyMessagePresenter. A Builder
 * collects an AppComponent and an OcrResultView, and build() checks that both are present before
 * it calls the private constructor. initialize() then wires a chain of providers: AppComponent
 * lookups feed a once-built MyMessageModel, and that model, together with the view and further
 * AppComponent lookups, feeds a once-built presenter. inject() pulls that presenter and stores it
 * on the activity, so every activity injected through one component instance shares one presenter
 * and one model.
 */
package com.renlalio.magnifier.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renlalio.magnifier.mvp.contract.OcrResultView;
import com.renlalio.magnifier.mvp.model.MyMessageModel;
import com.renlalio.magnifier.mvp.model.MyMessageModel_Factory;
import com.renlalio.magnifier.mvp.presenter.MyMessagePresenter;
import com.renlalio.magnifier.mvp.presenter.MyMessagePresenterFactory;
import com.renlalio.magnifier.mvp.ui.activity.MyMessageActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires MyMessageActivity to its presenter. The model and presenter last as long as this component
 * instance.
 */
public final class DaggerMyMessageComponent implements MyMessageComponent {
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
  private Provider<MyMessageModel> myMessageModelProvider;

  /**
   * Always returns the same OcrResultView that was given to the builder.
   */
  private Provider<OcrResultView> myMessageView;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MyMessagePresenter> myMessagePresenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * view or AppComponent.
   */
  private DaggerMyMessageComponent(AppComponent appComponent, OcrResultView view) {
    initialize(appComponent, view);
  }

  /**
   * Each call returns a new Builder, and components built from separate builders hold separate
   * models and presenters.
   */
  public static MyMessageComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Needed for the raw Provider cast passed to the presenter factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent component, OcrResultView view) {
    // Each AppComponent value is looked up again on every get().
    this.repositoryManagerProvider =
        new Provider<IRepositoryManager>() {
          private final AppComponent appComponent = component;

          @Override
          public IRepositoryManager get() {
            // If the AppComponent hands back null, checkNotNull throws NullPointerException with
            // this message when get() is called, not when the component is built.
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
    this.myMessageModelProvider =
        DoubleCheck.provider(
            MyMessageModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // The builder has already null-checked the view, so this factory wraps a non-null instance and
    // returns it unchanged on every get().
    this.myMessageView = InstanceFactory.create(view);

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
    this.myMessagePresenterProvider =
        DoubleCheck.provider(
            MyMessagePresenterFactory.create(
                (Provider) myMessageModelProvider,
                myMessageView,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Each call injects the presenter held by this component, so a second activity injected here
   * receives the same presenter object.
   */
  @Override
  public void inject(MyMessageActivity activity) {
    injectMyMessageActivity(activity);
  }

  private MyMessageActivity injectMyMessageActivity(MyMessageActivity instance) {
    // The first get() here builds the presenter, and later calls on this component return that
    // same instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, myMessagePresenterProvider.get());
    return instance;
  }

  /**
   * Each setter overwrites its field, so if a value is set twice, the last one passed wins.
   */
  private static final class Builder implements MyMessageComponent.Builder {
    private AppComponent appComponent;

    private OcrResultView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once with NullPointerException rather than waiting for build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(OcrResultView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyMessageComponent build() {
      // Throws IllegalStateException if view() was never called. The view is checked before the
      // AppComponent, so when both are missing, the view error comes first.
      Preconditions.checkBuilderRequirement(view, OcrResultView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Every build() call creates a new component, even from the same builder, so two builds give
      // two separate presenters.
      return new DaggerMyMessageComponent(appComponent, view);
    }
  }
}
