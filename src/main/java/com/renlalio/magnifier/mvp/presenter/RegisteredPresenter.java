/*
 * Sends an account-creation request through the RegisterModel and reports the reply. Success is
 * only logged, while an existing account or any other state shows a short toast through the
 * injected Application. The request runs on an io thread with retries and its result arrives on
 * the main thread. Errors go to the injected RxErrorHandler via ErrorHandleSubscriber.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.renlalio.magnifier.app.utils.RxTransformers;
import com.renlalio.magnifier.mvp.contract.RegisterModel;
import com.renlalio.magnifier.mvp.contract.SettingsHostView;
import com.renlalio.magnifier.mvp.model.entity.UserBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class RegisteredPresenter extends BasePresenter<RegisterModel, SettingsHostView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public RegisteredPresenter(RegisterModel model, SettingsHostView view) {
        super(model, view);
    }


    /**
     * Clears the error handler and application after BasePresenter teardown so the destroyed
     * presenter stops holding them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    }

    /**
     * The first two arguments and the trailing empty string are the same on every call; only phone
     * and password vary.
     */
    public void register(String phone, String password) {
        // The model's observable is subscribed on io, and RetryWithDelay(2, 1) resubscribes up to
        // twice, one second apart, before an error reaches the subscriber. The later subscribeOn
        // only moves the doOnSubscribe hook to the main thread. observeOn delivers onNext on the
        // main thread, which Toast needs.
        mModel.Create("标准放大镜", "标准放大镜", phone, password, "")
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
                        // The state is compared case-sensitively. "SUCCESS" logs the user id, and
                        // "Account Exist" shows the already-registered toast. Every other value,
                        // including null, shows the failure toast.
                        final String createState = userBean.getCreateState();
                        Log.d(TAG, "sss   " + createState);
                        if ("SUCCESS".equals(userBean.getCreateState())) {
                            Log.d(TAG, "onNext: "+userBean.getId());
                        } else if ("Account Exist".equals(createState)) {
                            Toast.makeText(application, "已注册", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(application, "失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
}
