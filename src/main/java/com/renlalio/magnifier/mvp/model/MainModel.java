/*
 * Activity-scoped model exposing two calls, activation and first-open statistics. Each passes its
 * string arguments straight to the Api service as separate parameters, with no request body built
 * here. It also holds the injected Gson and Application, which are cleared on destroy.
 */
package com.renlalio.magnifier.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renlalio.magnifier.mvp.Bean.BaseBean;
import com.renlalio.magnifier.mvp.contract.ActivationModel;
import com.renlalio.magnifier.mvp.model.api.Api;

import io.reactivex.Observable;


@ActivityScope
public class MainModel extends BaseModel implements ActivationModel {
    Gson mGson;
    Application mApplication;

    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 激活接口
     * @param acount
     * @param appName
     * @return
     */
    @Override
    public Observable<BaseBean> activation(String acount, String appName) {
        // Arguments go in the order acount then appName, matching this method's own parameters;
        // swapping them at the call site would send each value in the other's place.
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .activation(acount,appName);
    }

    /**
     * 首次打开APP统计
     * @param appName
     * @param storeName
     * @param version
     * @return
     */
    @Override
    public Observable<BaseBean> firstOpenStatics(String appName, String storeName, String version) {
        return mRepositoryManager.obtainRetrofitService(Api.class)
                .firstOpenStatics(appName,storeName,version);
    }
}
