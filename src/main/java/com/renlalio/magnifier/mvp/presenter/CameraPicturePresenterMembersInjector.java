/*
 * Assigns the four collaborators of a CameraPicturePresenter directly to its fields, one static
 * method per field. CameraPicturePresenterFactory calls all four in sequence after construction.
 * Each method simply overwrites the field, so null or repeated values are accepted unchanged.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CameraPicturePresenterMembersInjector {
  public static void injectErrorHandler(CameraPicturePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CameraPicturePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CameraPicturePresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CameraPicturePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
