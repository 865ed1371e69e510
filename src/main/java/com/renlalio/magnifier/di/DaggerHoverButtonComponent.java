/*
 * Builds the object graph for HoverButtonActivity and injects its presenter. The Builder takes a
 * ProfileView and an AppComponent, and build() hands both to the constructor, which wires all
 * providers once in initialize. AppComponent objects reach the graph through null-rejecting
 * providers, the model is built from the repository manager, Gson and Application, and the
 * presenter from the model, the view, error handler, Application, image loader and app manager.
 * inject pulls the presenter and sets it on the activity, so a complete build() has to come first.
 */
package com.renlalio.magnifier.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.renlalio.magnifier.mvp.contract.ProfileView;
import com.renlalio.magnifier.mvp.model.HoverButtonModel;
import com.renlalio.magnifier.mvp.model.HoverButtonModel_Factory;
import com.renlalio.magnifier.mvp.presenter.HoverButtonPresenter;
import com.renlalio.magnifier.mvp.presenter.HoverButtonPresenterFactory;
import com.renlalio.magnifier.mvp.ui.activity.HoverButtonActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each instance owns its own memoized model and presenter, so two components built separately
 * yield two presenters.
 */
public final class DaggerHoverButtonComponent implements HoverButtonComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<HoverButtonModel> hoverButtonModelProvider;

  private Provider<ProfileView> hoverButtonView;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<HoverButtonPresenter> hoverButtonPresenterProvider2;

  private DaggerHoverButtonComponent(AppComponent appComponent, ProfileView view) {
    initialize(appComponent, view);
  }

  public static HoverButtonComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Suppresses the unchecked warning raised by passing the model provider as a raw Provider
   * further down.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent component, ProfileView view) {
    // Every provider of this shape calls the captured AppComponent afresh on each get(). A null
    // return throws NullPointerException with the message instead of entering the graph.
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

    // Built after the three providers it is given, because those fields stay null until assigned
    // above. DoubleCheck means one model per component: created on the first get() and reused
    // afterwards.
    this.hoverButtonModelProvider =
        DoubleCheck.provider(
            HoverButtonModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // A provider fixed to the single view passed in through the builder, which has already refused
    // null.
    this.hoverButtonView = InstanceFactory.create(view);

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

    // Assigned after every provider it consumes, since it reads those fields here. DoubleCheck
    // keeps one presenter per component, created lazily on the first get().
    this.hoverButtonPresenterProvider2 =
        DoubleCheck.provider(
            HoverButtonPresenterFactory.create(
                (Provider) hoverButtonModelProvider,
                hoverButtonView,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(HoverButtonActivity activity) {
    injectHoverButtonActivity(activity);
  }

  private HoverButtonActivity injectHoverButtonActivity(HoverButtonActivity instance) {
    // The first inject triggers creation of the presenter; later injects on this component reuse
    // it.
    BaseActivity_MembersInjector.injectMPresenter(instance, hoverButtonPresenterProvider2.get());
    return instance;
  }

  private static final class Builder implements HoverButtonComponent.Builder {
    private AppComponent appComponent;

    private ProfileView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Fails fast with NullPointerException on null rather than at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ProfileView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HoverButtonComponent build() {
      // Throws IllegalStateException when a value is unset. The view is checked before the
      // AppComponent, so if both are missing the ProfileView is reported.
      Preconditions.checkBuilderRequirement(view, ProfileView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHoverButtonComponent(appComponent, view);
    }
  }
}
