/*
 * Builds a set of providers from an AppComponent and an ActivityHostView, then gives
 * WelComeActivity its WelComePresenter. Callers run builder(), then appComponent(...) and
 * view(...) in either order, then build(), then inject(activity). The constructor fills every
 * provider field once through initialize, and inject only reads them. Framework services are
 * fetched from AppComponent on demand, while the model and presenter are each created once per
 * component. inject places the presenter with BaseActivity_MembersInjector.injectMPresenter.
 */
package com.renlalio.magnifier.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renlalio.magnifier.mvp.contract.ActivityHostView;
import com.renlalio.magnifier.mvp.model.WelComeModel;
import com.renlalio.magnifier.mvp.model.WelComeModel_Factory;
import com.renlalio.magnifier.mvp.presenter.WelComePresenter;
import com.renlalio.magnifier.mvp.presenter.WelComePresenterFactory;
import com.renlalio.magnifier.mvp.ui.activity.WelComeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires WelComeActivity to its presenter. The model and presenter last as long as this component
 * instance.
 */
public final class DaggerWelComeComponent implements WelComeComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Both the model factory and the presenter factory receive this one provider, so both get their
   * Application from the same AppComponent.
   */
  private Provider<Application> applicationProvider;

  /**
   * The first get() on this DoubleCheck wrapper creates the model, and every later call returns
   * that same object.
   */
  private Provider<WelComeModel> welComeModelProvider;

  /**
   * Always yields the exact ActivityHostView handed to the Builder; the view is never rebuilt.
   */
  private Provider<ActivityHostView> welComeView;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<WelComePresenter> welComePresenterProvider;

  /**
   * Private, so a component only comes from Builder.build(), which has already rejected a missing
   * view or AppComponent.
   */
  private DaggerWelComeComponent(AppComponent appComponent, ActivityHostView view) {
    initialize(appComponent, view);
  }

  /**
   * Each call returns a new Builder, so two components built this way hold separate model and
   * presenter instances.
   */
  public static WelComeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Needed for the raw Provider cast passed to the presenter factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent component, ActivityHostView view) {
    // Each AppComponent value is looked up again on every get().
    this.repositoryManagerProvider =
        new Provider<IRepositoryManager>() {
          private final AppComponent appComponent = component;

          @Override
          public IRepositoryManager get() {
            // Preconditions.checkNotNull throws NullPointerException with this message when
            // AppComponent returns null, so the failure shows at the lookup rather than later.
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
    this.welComeModelProvider =
        DoubleCheck.provider(
            WelComeModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // The Builder already rejected a null view, so this wrapper always holds a real instance.
    this.welComeView = InstanceFactory.create(view);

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
    this.welComePresenterProvider =
        DoubleCheck.provider(
            WelComePresenterFactory.create(
                (Provider) welComeModelProvider,
                welComeView,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(WelComeActivity activity) {
    // Injecting two activities with one component gives both the same presenter, because its
    // provider is a DoubleCheck; the returned activity is ignored.
    injectWelComeActivity(activity);
  }

  private WelComeActivity injectWelComeActivity(WelComeActivity instance) {
    // The first get() here creates the presenter; later calls on this component return that same
    // object.
    BaseActivity_MembersInjector.injectMPresenter(instance, welComePresenterProvider.get());
    return instance;
  }

  private static final class Builder implements WelComeComponent.Builder {
    private AppComponent appComponent;

    private ActivityHostView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException at once; calling the setter again replaces the
      // earlier value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ActivityHostView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public WelComeComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type. Because the
      // view is checked first, a Builder missing both values reports ActivityHostView.
      Preconditions.checkBuilderRequirement(view, ActivityHostView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // build() can run again on the same Builder and returns a new component that shares the view
      // and AppComponent but has its own presenter.
      return new DaggerWelComeComponent(appComponent, view);
    }
  }
}
