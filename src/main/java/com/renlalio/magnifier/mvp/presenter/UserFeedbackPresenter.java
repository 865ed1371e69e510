/*
 * Submits user feedback through the FeedbackModel and closes the view once a reply arrives. The
 * call runs on an io thread with retries, and the reply is observed on the main thread. Failures
 * go to the injected RxErrorHandler through ErrorHandleSubscriber, leaving the view open.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.renlalio.magnifier.app.utils.RxTransformers;
import com.renlalio.magnifier.mvp.contract.FeedbackModel;
import com.renlalio.magnifier.mvp.contract.SplashView;
import com.renlalio.magnifier.mvp.model.entity.UserBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class UserFeedbackPresenter extends BasePresenter<FeedbackModel, SplashView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public UserFeedbackPresenter(FeedbackModel model, SplashView view) {
        super(model, view);
    }


    /**
     * Drops the error handler reference after BasePresenter teardown; the other injected fields
     * stay set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void submitFeedback(String feedback, String type, String userId, String appName){
        // feedback_Suggestions receives feedback, an empty string, userId and appName in that
        // order. RetryWithDelay(2, 1) allows up to two resubscriptions one second apart before the
        // error handler sees a failure.
        mModel.feedback_Suggestions(feedback,"",userId,appName)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxTransformers.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UserBean>(errorHandler) {
                    @Override
                    public void onNext(UserBean userBean) {
                        // Any UserBean closes the view; its contents are not checked.
                        mRootView.killMyself();
                    }
                });
    }
}
