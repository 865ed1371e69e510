/*
 * Sends account requests through a Retrofit Api service fetched from the inherited repository
 * manager: account cancellation, a first-login call and a statistics report. Each response comes
 * back as an RxJava Observable. Only cancelAccount builds a JSON body with the injected Gson; the
 * other two pass their strings straight to the service. Gson and Application are set after
 * construction and cleared in onDestroy.
 */
package com.renlalio.magnifier.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renlalio.magnifier.mvp.Bean.BaseBean;
import com.renlalio.magnifier.mvp.contract.AccountModel;
import com.renlalio.magnifier.mvp.model.api.Api;
import com.renlalio.magnifier.mvp.model.entity.UserBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class MyMessageModel extends BaseModel implements AccountModel {
    Gson mGson;
    Application mApplication;

    public MyMessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UserBean> cancelAccount(String User_Phone, String APP_Name) {
        Map<String, Object> params = new HashMap<>();
        params.put("User_Phone", User_Phone);
        params.put("APP_Name", APP_Name);
        // Produces a JSON object with the keys User_Phone and APP_Name, so mGson must be injected
        // and not yet cleared by onDestroy.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), mGson.toJson(params));
        return mRepositoryManager.obtainRetrofitService(Api.class).cancelAccount(body);
    }

    @Override
    public Observable<BaseBean> firstLogin(String appName) {
        return mRepositoryManager.obtainRetrofitService(Api.class).firstLogin(appName);
    }

    @Override
    public Observable<BaseBean> setStatics(String Client_type, String deviceId, String appName) {
        return mRepositoryManager.obtainRetrofitService(Api.class).setStatics(Client_type, deviceId,appName);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
