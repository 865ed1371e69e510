/*
 * Backs the main screen: it asks for runtime permissions and, if all are granted, creates a cache
 * directory under the storage root. It also sends two reporting requests, activation and first
 * open, whose responses are ignored. Both requests use the same chain: subscribe on io, two
 * retries one second apart, and observe on the main thread before the view transformer.
 */
package com.renlalio.magnifier.mvp.presenter;

import android.Manifest;
import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.renlalio.magnifier.app.AppContextHolder;
import com.renlalio.magnifier.app.utils.PermissionUtils;
import com.renlalio.magnifier.app.utils.RxTransformers;
import com.renlalio.magnifier.app.utils.StorageUtils;
import com.renlalio.magnifier.mvp.Bean.BaseBean;
import com.renlalio.magnifier.mvp.contract.ActivationModel;
import com.renlalio.magnifier.mvp.contract.ShareView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MainPresenter extends BasePresenter<ActivationModel, ShareView> {


    /**
     * Injected after construction; rxErrorHandler receives failures from the reporting requests.
     */
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public MainPresenter(ActivationModel model, ShareView rootView) {
        super(model, rootView);
    }

    /**
     * Only the error handler is cleared here; the application reference is kept.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
    }

    //动态权限申请和创建文件夹
    public void requestPermissionsAndInitCache() {
        // Builds root/ocrtextrecognition/Cache/; for a root R this gives
        // R/ocrtextrecognition/Cache/.
        String mSDCardPath = StorageUtils.getRootPath(AppContextHolder.getContext());
        String dirPath = mSDCardPath + File.separator + "ocrtextrecognition" + File.separator;
        final String cachePath = dirPath + "Cache" + File.separator;

        final String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA,Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // 101 is the request code used for this permission request.
        PermissionUtils.requestPermissions(mRootView.getActivity(), permissions, 101, new PermissionUtils.PermissionCallback() {
            @Override
            public void onResult() {
                //权限均已授予时，初始化 cache 目录
                if (PermissionUtils.getDeniedPermissions(mRootView.getActivity(), permissions).size() == 0) {
                    StorageUtils.createDir(cachePath);
                }
            }

        });
    }

    /**
     * Sends accountId with the fixed string; onNext is empty, so success has no visible effect and
     * failures go only to rxErrorHandler.
     */
    public void activate(String accountId, String userName) {
        mModel.activation(accountId,"标准放大镜")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2,1))
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxTransformers.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {

                    }
                });
    }
    public void reportFirstOpen(String dispTime, String storeName, String version) {
            // Sends storeName and version with the fixed string; the response is discarded the
            // same way as in activate.
            mModel.firstOpenStatics("标准放大镜",storeName,version)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2,1))
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxTransformers.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {

                    }
                });
    }
}
