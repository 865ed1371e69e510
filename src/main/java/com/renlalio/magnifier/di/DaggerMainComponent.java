/*
 * Assembles the graph for MainActivity and injects its presenter. The Builder gathers a ShareView
 * and an AppComponent. build() passes them to the constructor, whose initialize call wires the
 * providers once. AppComponent objects enter through providers that throw on null. MainModel is
 * made from the repository manager, Gson and Application, and the presenter is made from that
 * model, the view, error handler, Application, image loader and app manager. inject fetches the
 * presenter and places it on the activity after a successful build().
 */
package com.renlalio.magnifier.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renlalio.magnifier.mvp.contract.ShareView;
import com.renlalio.magnifier.mvp.model.MainModel;
import com.renlalio.magnifier.mvp.model.MainModel_Factory;
import com.renlalio.magnifier.mvp.presenter.MainPresenter;
import com.renlalio.magnifier.mvp.presenter.MainPresenterFactory;
import com.renlalio.magnifier.mvp.ui.activity.MainActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every built instance has its own memoized model and presenter.
 */
public final class DaggerMainComponent implements MainComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MainModel> mainModelProvider;

  private Provider<ShareView> mainView;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MainPresenter> mainPresenterProvider2;

  private DaggerMainComponent(AppComponent appComponent, ShareView view) {
    initialize(appComponent, view);
  }

  public static MainComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Suppression needed for the raw Provider cast applied to the model provider below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent component, ShareView view) {
    // Providers shaped like this call the AppComponent afresh on each get(). A null reply throws
    // NullPointerException with the message.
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

    // Follows the three providers it takes, since those fields are null until set above.
    // DoubleCheck builds the model on the first get() and returns that same model thereafter.
    this.mainModelProvider =
        DoubleCheck.provider(
            MainModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // Returns only the builder's view, which was already checked for null.
    this.mainView = InstanceFactory.create(view);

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

    // Assigned last because it consumes the other provider fields set above. DoubleCheck delays
    // creation to the first get() and then reuses one presenter.
    this.mainPresenterProvider2 =
        DoubleCheck.provider(
            MainPresenterFactory.create(
                (Provider) mainModelProvider,
                mainView,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // The first inject creates the presenter; subsequent injects on this component reuse it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider2.get());
    return instance;
  }

  private static final class Builder implements MainComponent.Builder {
    private AppComponent appComponent;

    private ShareView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Null is refused immediately with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ShareView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MainComponent build() {
      // Unset values raise IllegalStateException, with the view checked first so that it is the
      // one named if both are missing.
      Preconditions.checkBuilderRequirement(view, ShareView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainComponent(appComponent, view);
    }
  }
}
