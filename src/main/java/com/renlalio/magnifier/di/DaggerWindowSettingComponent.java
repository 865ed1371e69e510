/*
 * Builds a set of providers from an AppComponent and a CameraView2, then gives
 * WindowSettingActivity its WindowSettingPresenter. Callers run builder(), then appComponent(...)
 * and view(...) in either order, then build(), then inject(activity). The constructor fills every
 * provider field once through initialize, and afterwards inject only reads them. Framework
 * services are fetched from AppComponent on demand, while the model and presenter are each created
 * once per component. inject places the presenter with
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.renlalio.magnifier.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renlalio.magnifier.mvp.contract.CameraView2;
import com.renlalio.magnifier.mvp.model.WindowSettingModel;
import com.renlalio.magnifier.mvp.model.WindowSettingModel_Factory;
import com.renlalio.magnifier.mvp.presenter.WindowSettingPresenter;
import com.renlalio.magnifier.mvp.presenter.WindowSettingPresenterFactory;
import com.renlalio.magnifier.mvp.ui.activity.WindowSettingActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires WindowSettingActivity to its presenter. The model and presenter last as long as this
 * component instance.
 */
public final class DaggerWindowSettingComponent implements WindowSettingComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * This single provider is handed to both the model factory and the presenter factory, so both
   * draw the Application from the same AppComponent.
   */
  private Provider<Application> applicationProvider;

  /**
   * The first get() on this DoubleCheck wrapper creates the model, and every later call returns
   * that same instance.
   */
  private Provider<WindowSettingModel> windowSettingModelProvider;

  /**
   * Always yields the exact CameraView2 given to the Builder; the view is never rebuilt.
   */
  private Provider<CameraView2> windowSettingView;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<WindowSettingPresenter> windowSettingPresenterProvider;

  /**
   * Private, so a component only comes from Builder.build(), after both required inputs have been
   * checked.
   */
  private DaggerWindowSettingComponent(AppComponent appComponent, CameraView2 view) {
    initialize(appComponent, view);
  }

  /**
   * Each call returns a new Builder, so two components built from it do not share a model or
   * presenter.
   */
  public static WindowSettingComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Needed for the raw Provider cast passed to the presenter factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent component, CameraView2 view) {
    // Each AppComponent value is looked up again on every get().
    this.repositoryManagerProvider =
        new Provider<IRepositoryManager>() {
          private final AppComponent appComponent = component;

          @Override
          public IRepositoryManager get() {
            // Preconditions.checkNotNull throws NullPointerException with this message when
            // AppComponent returns null, so the failure shows at this lookup instead of later in a
            // consumer.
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
    this.windowSettingModelProvider =
        DoubleCheck.provider(
            WindowSettingModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // The Builder has already rejected a null view, so this wrapper always holds a real instance.
    this.windowSettingView = InstanceFactory.create(view);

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
    this.windowSettingPresenterProvider =
        DoubleCheck.provider(
            WindowSettingPresenterFactory.create(
                (Provider) windowSettingModelProvider,
                windowSettingView,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(WindowSettingActivity activity) {
    // Injecting two activities with one component gives both the same presenter, because its
    // provider is a DoubleCheck; the returned activity is not used here.
    injectWindowSettingActivity(activity);
  }

  private WindowSettingActivity injectWindowSettingActivity(WindowSettingActivity instance) {
    // The first get() here creates the presenter; later calls on the same component return that
    // same object.
    BaseActivity_MembersInjector.injectMPresenter(instance, windowSettingPresenterProvider.get());
    return instance;
  }

  private static final class Builder implements WindowSettingComponent.Builder {
    private AppComponent appComponent;

    private CameraView2 view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException at once; calling the setter again overwrites
      // the earlier value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(CameraView2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public WindowSettingComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type. The view is
      // checked first, so a Builder missing both values reports CameraView2.
      Preconditions.checkBuilderRequirement(view, CameraView2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // build() may run again on the same Builder and returns a new component that shares the view
      // and AppComponent but owns a separate presenter.
      return new DaggerWindowSettingComponent(appComponent, view);
    }
  }
}
