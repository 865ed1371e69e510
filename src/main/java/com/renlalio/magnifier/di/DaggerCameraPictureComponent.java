/*
 * Builds the object graph for CameraPictureActivity and hands it a presenter. A Builder collects
 * an AppComponent and an AboutView, and build() passes both to the private constructor, which
 * wires every provider once in initialize. Application-wide objects come from the AppComponent
 * through small providers that reject null. The model is made from three of those objects, and the
 * presenter from the model, the view and four more. inject then asks the presenter provider for
 * its instance and stores it on the activity, so the setters and build() must run before inject.
 */
package com.renlalio.magnifier.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renlalio.magnifier.mvp.contract.AboutView;
import com.renlalio.magnifier.mvp.model.CameraPictureModel;
import com.renlalio.magnifier.mvp.model.CameraPictureModel_Factory;
import com.renlalio.magnifier.mvp.presenter.CameraPicturePresenter;
import com.renlalio.magnifier.mvp.presenter.CameraPicturePresenterFactory;
import com.renlalio.magnifier.mvp.ui.activity.CameraPictureActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Instances come only from builder(); each one holds its own memoized model and presenter.
 */
public final class DaggerCameraPictureComponent implements CameraPictureComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<CameraPictureModel> cameraPictureModelProvider;

  private Provider<AboutView> cameraPictureView;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CameraPicturePresenter> cameraPicturePresenterProvider;

  private DaggerCameraPictureComponent(AppComponent appComponent, AboutView view) {
    initialize(appComponent, view);
  }

  public static CameraPictureComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The unchecked suppression covers the raw Provider cast used when the presenter factory is
   * created below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent component, AboutView view) {
    // Each AppComponent-backed provider keeps the component in a field and calls it again on every
    // get() without caching. A null result becomes a NullPointerException carrying the message
    // rather than being passed on.
    this.repositoryManagerProvider =
        new Provider<IRepositoryManager>() {
          private final AppComponent appComponent = component;

          @Override
          public IRepositoryManager get() {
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

    // Created after the repository, Gson and Application providers because those fields are still
    // null until assigned above. DoubleCheck makes the first get() build the model and every later
    // get() return that same object.
    this.cameraPictureModelProvider =
        DoubleCheck.provider(
            CameraPictureModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // Wraps the builder's view as a provider that always returns that one instance; the builder
    // has already rejected null.
    this.cameraPictureView = InstanceFactory.create(view);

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

    // Must come last, since it takes the model provider and the view, error-handler, application,
    // image-loader and app-manager providers, all assigned above. DoubleCheck defers creating the
    // presenter to the first get().
    this.cameraPicturePresenterProvider =
        DoubleCheck.provider(
            CameraPicturePresenterFactory.create(
                (Provider) cameraPictureModelProvider,
                cameraPictureView,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(CameraPictureActivity activity) {
    injectCameraPictureActivity(activity);
  }

  private CameraPictureActivity injectCameraPictureActivity(CameraPictureActivity instance) {
    // This get() is what first builds the presenter; a later inject on the same component, even
    // for another activity, receives that same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, cameraPicturePresenterProvider.get());
    return instance;
  }

  private static final class Builder implements CameraPictureComponent.Builder {
    private AppComponent appComponent;

    private AboutView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once with a NullPointerException instead of waiting for build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(AboutView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CameraPictureComponent build() {
      // Throws IllegalStateException if either value was never set. The view is checked first, so
      // with both missing the error names AboutView.
      Preconditions.checkBuilderRequirement(view, AboutView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCameraPictureComponent(appComponent, view);
    }
  }
}
