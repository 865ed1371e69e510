/*
 * Builds, for one camera screen, the objects that give magnifier_cameraActivity its presenter. The
 * Builder collects the app-wide AppComponent and the screen's view, and build checks that both
 * were given. initialize turns them into providers: wrappers that read each shared service from
 * AppComponent, a fixed provider for the view, and memoized providers for the model and presenter.
 * inject then takes the presenter from its provider and stores it in the activity.
 */
package com.renlalio.magnifier.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renlalio.magnifier.mvp.contract.FeedbackView;
import com.renlalio.magnifier.mvp.model.magnifier_cameraModel;
import com.renlalio.magnifier.mvp.model.magnifier_cameraModel_Factory;
import com.renlalio.magnifier.mvp.presenter.magnifier_cameraPresenter;
import com.renlalio.magnifier.mvp.presenter.magnifier_cameraPresenterFactory;
import com.renlalio.magnifier.mvp.ui.activity.magnifier_cameraActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires magnifier_cameraActivity to its presenter. The model and presenter last as long as this
 * component instance.
 */
public final class DaggerCameraComponent implements MagnifierCameraComponent {
  /**
   * Set once in initialize and read only through the presenter chain that inject starts.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized, so every presenter this component builds shares one model.
   */
  private Provider<magnifier_cameraModel> cameraModelProvider;

  /**
   * Hands out exactly the view given to the builder.
   */
  private Provider<FeedbackView> cameraView;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized, so repeated inject calls on one component give the same presenter instance.
   */
  private Provider<magnifier_cameraPresenter> cameraPresenterProvider;

  /**
   * Private: only Builder.build creates a component, after its checks.
   */
  private DaggerCameraComponent(AppComponent appComponent, FeedbackView view) {
    initialize(appComponent, view);
  }

  /**
   * Each call gives a new builder, and each built component makes its own model and presenter.
   */
  public static MagnifierCameraComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Needed for the raw Provider cast passed to the presenter factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent component, FeedbackView view) {
    // Each AppComponent value is looked up again on every get().
    this.repositoryManagerProvider =
        new Provider<IRepositoryManager>() {
          private final AppComponent appComponent = component;

          @Override
          public IRepositoryManager get() {
            // A null from AppComponent fails here with a NullPointerException when the value is
            // asked for, not when the component is built.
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
    this.cameraModelProvider =
        DoubleCheck.provider(
            magnifier_cameraModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // The builder already refused null, so the wrapped view is never null.
    this.cameraView = InstanceFactory.create(view);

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
    this.cameraPresenterProvider =
        DoubleCheck.provider(
            magnifier_cameraPresenterFactory.create(
                (Provider) cameraModelProvider,
                cameraView,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(magnifier_cameraActivity activity) {
    injectMagnifier_cameraActivity(activity);
  }

  private magnifier_cameraActivity injectMagnifier_cameraActivity(
      magnifier_cameraActivity instance) {
    // The first get builds the model and presenter through their factories; the presenter is then
    // written into the activity's mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, cameraPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements MagnifierCameraComponent.Builder {
    private AppComponent appComponent;

    private FeedbackView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Null is refused here at once rather than later at build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(FeedbackView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MagnifierCameraComponent build() {
      // If either setter was skipped, build throws an IllegalStateException naming the missing
      // type.
      Preconditions.checkBuilderRequirement(view, FeedbackView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCameraComponent(appComponent, view);
    }
  }
}
