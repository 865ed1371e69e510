/*
 * Backs the account screen: it reads the stored user id at creation, shows the stored name and
 * avatar, and cancels the account. A successful cancellation removes the three preference keys
 * that login wrote and closes the view. Two more requests report first login and device statistics
 * and only log their results. All requests subscribe on io, retry twice one second apart, and
 * observe on the main thread.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.bumptech.glide.Glide;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.renlalio.magnifier.R;
import com.renlalio.magnifier.app.utils.RxTransformers;
import com.renlalio.magnifier.mvp.Bean.BaseBean;
import com.renlalio.magnifier.mvp.contract.AccountModel;
import com.renlalio.magnifier.mvp.contract.OcrResultView;
import com.renlalio.magnifier.mvp.model.entity.UserBean;
import com.renlalio.magnifier.mvp.util.UserInfoUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * @Description    账号注销
 */
@ActivityScope
public class MyMessagePresenter extends BasePresenter<AccountModel, OcrResultView> {

    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Filled in onCreate from the id key that LoginInterfacePresenter.doLogin writes.
     */
    String userId;
    @Inject
    public MyMessagePresenter(AccountModel model, OcrResultView rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        userId = DataHelper.getStringSF(mRootView.getActivity(), "magnifier_userid");
        Log.d(TAG, "onCreate: "+userId);
    }

    /**
     * Only the error handler is cleared; application stays set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
    }
    //账号注销
    public void cancelAccount(String accountId, String appName) {
        // The keys are removed only in onNext, so a failed cancellation leaves the user still
        // signed in on the device.
        mModel.cancelAccount(accountId, appName).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> { })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> { })
                .compose(RxTransformers.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<UserBean>(rxErrorHandler) {
                    @Override
                    public void onNext(UserBean baseBean) {
                        DataHelper.removeSF(mRootView.getActivity(),"magnifier_userid");
                        DataHelper.removeSF(mRootView.getActivity(),"magnifier_userName");
                        DataHelper.removeSF(mRootView.getActivity(),"magnifier_user_Icon");
                        mRootView.killMyself();
                    }
                });
    }
    //回显用户信息
    public void showUserInfo() {
        // Three cases: with both a name and an icon, the icon URL is loaded; with a name only, the
        // default avatar is shown; with no name, the "this account does not exist" text and the
        // default avatar are shown, whatever icon is stored.
        String userName = UserInfoUtils.getUserName(mRootView.getActivity());
        String image = DataHelper.getStringSF(mRootView.getActivity(), "magnifier_user_Icon");

        if (!TextUtils.isEmpty(userName)) {
            mRootView.getUserNameView().setText(userName);

            if (!TextUtils.isEmpty(image)) {
                Glide.with(mRootView.getActivity()).load(image).into(mRootView.getAvatarView());
            } else {
                Glide.with(mRootView.getActivity()).load(R.drawable.default_avatar).into(mRootView.getAvatarView()); // 默认图片
            }
        } else {
            mRootView.getUserNameView().setText("此账号不存在");
            Glide.with(mRootView.getActivity()).load(R.drawable.default_avatar).into(mRootView.getAvatarView()); // 默认图片
        }
    }
    public void requestFirstLogin(String token) {
        // Sends only the fixed string; the result is logged and nothing else changes.
        mModel.firstLogin("标准放大镜")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxTransformers.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        Log.d(TAG, "onNext: ");
                    }
                });
    }

    public void setStatistics(String clientType, String deviceId, String callingPackage) {

        // Sends clientType and deviceId with the fixed string, and failures go to rxErrorHandler.
        mModel.setStatics(clientType,deviceId,"标准放大镜")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxTransformers.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        Log.d(TAG, "onNext: ");
                    }
                });
    }
}
