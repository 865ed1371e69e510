/*
 * Creates and owns the dependency graph injected into AgreementActivity. builder() returns a
 * Builder that must receive an AppComponent and a SettingsView; build() passes them to initialize,
 * which sets up six adapters that fetch shared objects from the AppComponent on each get(), an
 * InstanceFactory for the SettingsView, and DoubleCheck-cached providers for AgreementModel and
 * AgreementPresenter. inject() places the cached presenter into the activity through
 * BaseActivity_MembersInjector. Because caching is per component, repeated injections through one
 * instance share the same model and presenter, and a freshly built component starts over.
 */
package com.renlalio.magnifier.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renlalio.magnifier.mvp.contract.SettingsView;
import com.renlalio.magnifier.mvp.model.AgreementModel;
import com.renlalio.magnifier.mvp.model.AgreementModel_Factory;
import com.renlalio.magnifier.mvp.presenter.AgreementPresenter;
import com.renlalio.magnifier.mvp.presenter.AgreementPresenterFactory;
import com.renlalio.magnifier.mvp.ui.activity.AgreementActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerAgreementComponent implements AgreementComponent {
  /**
   * DoubleCheck makes the first get() create the model from the repository manager, Gson and
   * Application providers; every later get() returns that instance.
   */
  private Provider<AgreementModel> agreementModel;

  /**
   * Always yields the very SettingsView given to the Builder, used as the presenter factory's view
   * argument.
   */
  private Provider<SettingsView> agreementModule;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached after the first get(), so each activity injected through this component gets one shared
   * presenter.
   */
  private Provider<AgreementPresenter> agreementPresenter;

  /**
   * Private: instances come only from Builder.build(), after both arguments have been checked.
   */
  private DaggerAgreementComponent(AppComponent appComponentParam, SettingsView agreementModuleParam) {

    initialize(appComponentParam, agreementModuleParam);
  }

  public static AgreementComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Factories keep the Provider values they receive, so lines must stay in dependency order;
   * assigning agreementModel or agreementPresenter before their inputs would pass null fields into
   * the factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final SettingsView agreementModuleParam) {
    // Constructing these adapters calls nothing on the AppComponent; each lookup waits for get().
    this.repositoryManagerProvider = new Factory_RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new Factory_GsonProvider(appComponentParam);
    this.applicationProvider = new Factory_ApplicationProvider(appComponentParam);
    this.agreementModel =
        DoubleCheck.provider(
            AgreementModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.agreementModule = InstanceFactory.create(agreementModuleParam);
    this.rxErrorHandlerProvider = new Factory_RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new Factory_ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new Factory_AppManagerProvider(appComponentParam);
    // The raw (Provider) cast removes compile-time checking of the first argument's element type,
    // so a wrong provider there would surface only at run time.
    this.agreementPresenter =
        DoubleCheck.provider(
            AgreementPresenterFactory.create(
                (Provider) agreementModel,
                agreementModule,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Forwards to the private helper; its return value is ignored.
   */
  @Override
  public void inject(AgreementActivity activity) {
    injectAgreementActivity(activity);
  }

  private AgreementActivity injectAgreementActivity(AgreementActivity instance) {
    // The first injection builds the presenter via get(); later injections reuse the cached one.
    BaseActivity_MembersInjector.injectMPresenter(instance, agreementPresenter.get());
    return instance;
  }

  /**
   * Setters throw at once on null through Preconditions.checkNotNull, a repeated call overwrites
   * the earlier value, and build() refuses any input left unset.
   */
  private static final class Builder implements AgreementComponent.Builder {
    private SettingsView agreementModule;

    private AppComponent appComponent;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(SettingsView settingsView) {
      this.agreementModule = Preconditions.checkNotNull(settingsView);
      return this;
    }

    @Override
    public AgreementComponent build() {
      // The SettingsView check comes first, so with neither input set the message names
      // SettingsView.
      if (agreementModule == null) {
        throw new IllegalStateException(SettingsView.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Every build() produces an independent component with its own cached model and presenter.
      return new DaggerAgreementComponent(appComponent, agreementModule);
    }
  }

  /**
   * Turns the AppComponent accessor repositoryManager() into a Provider; get() asks again on every
   * call and throws NullPointerException with the given message if null comes back.
   */
  private static class Factory_RepositoryManagerProvider
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    Factory_RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Identical shape for gson(), which the model factory consumes.
   */
  private static class Factory_GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    Factory_GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds both the model and presenter factories, so application() is looked up for each of them.
   */
  private static class Factory_ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    Factory_ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Presenter-only input; rxErrorHandler() gets the same null check.
   */
  private static class Factory_RxErrorHandlerProvider
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    Factory_RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Presenter-only as well; imageLoader() is not called until get() is.
   */
  private static class Factory_ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    Factory_ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Final presenter input; it stores the AppComponent passed to initialize and queries
   * appManager() when asked.
   */
  private static class Factory_AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    Factory_AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
