/*
 * Builds and holds the object graph that AboutUsActivity receives. A caller gets a Builder from
 * builder(), sets an AppComponent and a WelcomeView, and build() runs initialize, which wires the
 * Provider fields: six adapters that ask the AppComponent for app-wide objects on each get(), an
 * InstanceFactory wrapping the WelcomeView, and DoubleCheck-cached providers for the model and
 * presenter. inject() then hands the cached presenter to the activity through
 * BaseActivity_MembersInjector. Model and presenter are cached per component instance, so
 * injections through one component share them and a new component builds fresh ones.
 */
package com.renlalio.magnifier.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renlalio.magnifier.mvp.contract.WelcomeView;
import com.renlalio.magnifier.mvp.model.AboutUsModel;
import com.renlalio.magnifier.mvp.model.AboutUsModel_Factory;
import com.renlalio.magnifier.mvp.presenter.AboutUsPresenter;
import com.renlalio.magnifier.mvp.presenter.AboutUsPresenterFactory;
import com.renlalio.magnifier.mvp.ui.activity.AboutUsActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerAboutUsComponent implements AboutUsComponent {
  /**
   * Wrapped in DoubleCheck, so the first get() builds the model from the repository manager, Gson
   * and Application providers and every later get() returns that same instance.
   */
  private Provider<AboutUsModel> aboutUsModel;

  /**
   * Returns the exact WelcomeView given to the Builder on every get(); it is the view argument of
   * the presenter factory.
   */
  private Provider<WelcomeView> aboutUsModule;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached after its first get(), so every activity injected by one component receives the same
   * presenter object.
   */
  private Provider<AboutUsPresenter> aboutUsPresenter;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected missing
   * arguments.
   */
  private DaggerAboutUsComponent(AppComponent appComponentParam, WelcomeView aboutUsModuleParam) {

    initialize(appComponentParam, aboutUsModuleParam);
  }

  public static AboutUsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory receives the current value of a field, so every provider must be
   * assigned before a later line passes it on; moving the model or presenter assignment above its
   * inputs would hand the factory null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final WelcomeView aboutUsModuleParam) {
    // Creating these adapters queries nothing; the AppComponent is asked only when get() is
    // called.
    this.repositoryManagerProvider = new Factory_RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new Factory_GsonProvider(appComponentParam);
    this.applicationProvider = new Factory_ApplicationProvider(appComponentParam);
    this.aboutUsModel =
        DoubleCheck.provider(
            AboutUsModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.aboutUsModule = InstanceFactory.create(aboutUsModuleParam);
    this.rxErrorHandlerProvider = new Factory_RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new Factory_ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new Factory_AppManagerProvider(appComponentParam);
    // Because the first argument is cast to the raw Provider type, the compiler does not check its
    // element type; a mismatch there could only fail at run time.
    this.aboutUsPresenter =
        DoubleCheck.provider(
            AboutUsPresenterFactory.create(
                (Provider) aboutUsModel,
                aboutUsModule,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Delegates to the private helper and discards the activity it returns.
   */
  @Override
  public void inject(AboutUsActivity aboutUsActivity) {
    injectAboutUsActivity(aboutUsActivity);
  }

  private AboutUsActivity injectAboutUsActivity(AboutUsActivity instance) {
    // The get() call builds the presenter on the first injection and reuses it for later ones.
    BaseActivity_MembersInjector.injectMPresenter(instance, aboutUsPresenter.get());
    return instance;
  }

  /**
   * Setters reject null at once through Preconditions.checkNotNull, calling a setter again
   * replaces the earlier value, and build() rejects any input never set.
   */
  private static final class Builder implements AboutUsComponent.Builder {
    private WelcomeView aboutUsModule;

    private AppComponent appComponent;

    private Builder() {}

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(WelcomeView welcomeView) {
      this.aboutUsModule = Preconditions.checkNotNull(welcomeView);
      return this;
    }

    @Override
    public AboutUsComponent build() {
      // The module is checked first, so when both inputs are missing the exception names
      // WelcomeView.
      if (aboutUsModule == null) {
        throw new IllegalStateException(WelcomeView.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each build() call yields a separate component with its own cached model and presenter.
      return new DaggerAboutUsComponent(appComponent, aboutUsModule);
    }
  }

  /**
   * Adapts one AppComponent accessor to a Provider: get() calls repositoryManager() every time
   * with no caching and throws NullPointerException with the given message if it returns null.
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
   * Same pattern for gson(); the model factory receives whatever the AppComponent returns at the
   * moment get() runs.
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
   * Passed to both the model and the presenter factories, so application() is consulted on behalf
   * of each.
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
   * Used only by the presenter factory, with the same null check on rxErrorHandler().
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
   * Also a presenter-only input, resolved lazily when get() is called.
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
   * The last presenter input; like its siblings it keeps the AppComponent given to initialize and
   * asks it on demand.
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
