/*
 * Creates the dependency graph for LoginInterfaceActivity and supplies its presenter. A Builder
 * receives a ConfirmView and an AppComponent, and build() passes them to the constructor, where
 * initialize wires each provider a single time. AppComponent values come through providers that
 * refuse null. The model depends on the repository manager, Gson and Application, and the
 * presenter depends on the model, the view, error handler, Application, image loader and app
 * manager. inject requests the presenter and assigns it to the activity, which requires a fully
 * built component.
 */
package com.renlalio.magnifier.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renlalio.magnifier.mvp.contract.ConfirmView;
import com.renlalio.magnifier.mvp.model.LoginInterfaceModel;
import com.renlalio.magnifier.mvp.model.LoginInterfaceModel_Factory;
import com.renlalio.magnifier.mvp.presenter.LoginInterfacePresenter;
import com.renlalio.magnifier.mvp.presenter.LoginInterfacePresenterFactory;
import com.renlalio.magnifier.mvp.ui.activity.LoginInterfaceActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A component holds its own memoized model and presenter, so separately built components never
 * share them.
 */
public final class DaggerLoginInterfaceComponent implements LoginInterfaceComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<LoginInterfaceModel> loginInterfaceModelProvider;

  private Provider<ConfirmView> loginInterfaceView;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<LoginInterfacePresenter> loginInterfacePresenterProvider2;

  private DaggerLoginInterfaceComponent(AppComponent appComponent, ConfirmView view) {
    initialize(appComponent, view);
  }

  public static LoginInterfaceComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The unchecked suppression exists for the raw Provider cast of the model provider passed to the
   * presenter factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent component, ConfirmView view) {
    // Providers in this form call the AppComponent again on every get() and keep nothing between
    // calls. A null from the component raises NullPointerException carrying the message.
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

    // Ordered after the repository-manager, Gson and Application providers, whose fields are null
    // until the assignments above. Through DoubleCheck the first get() creates the model and later
    // calls return it unchanged.
    this.loginInterfaceModelProvider =
        DoubleCheck.provider(
            LoginInterfaceModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // Always yields the exact view given to the builder, which already rejected null.
    this.loginInterfaceView = InstanceFactory.create(view);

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

    // Placed last because it reads the model, view and four AppComponent-backed provider fields
    // assigned above. DoubleCheck makes the presenter lazy and single per component.
    this.loginInterfacePresenterProvider2 =
        DoubleCheck.provider(
            LoginInterfacePresenterFactory.create(
                (Provider) loginInterfaceModelProvider,
                loginInterfaceView,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(LoginInterfaceActivity activity) {
    injectLoginInterfaceActivity(activity);
  }

  private LoginInterfaceActivity injectLoginInterfaceActivity(LoginInterfaceActivity instance) {
    // The presenter is constructed on the first call here; repeated injects on this component get
    // that same instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, loginInterfacePresenterProvider2.get());
    return instance;
  }

  private static final class Builder implements LoginInterfaceComponent.Builder {
    private AppComponent appComponent;

    private ConfirmView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here with NullPointerException, not later in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ConfirmView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public LoginInterfaceComponent build() {
      // Missing values throw IllegalStateException. ConfirmView is checked ahead of AppComponent,
      // so when both are absent the view is named.
      Preconditions.checkBuilderRequirement(view, ConfirmView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginInterfaceComponent(appComponent, view);
    }
  }
}
