/*
 * Submits a new-user registration through the Retrofit Api service obtained from the inherited
 * repository manager and returns the reply as an RxJava Observable of UserBean. The name, phone,
 * password and image URL are bundled into a JSON body with the injected Gson, so registration
 * requires Gson to be present. Gson and Application are set after construction and cleared in
 * onDestroy.
 */
package com.renlalio.magnifier.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renlalio.magnifier.mvp.contract.RegisterModel;
import com.renlalio.magnifier.mvp.model.api.Api;
import com.renlalio.magnifier.mvp.model.entity.UserBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class RegisteredModel extends BaseModel implements RegisterModel {
    Gson mGson;
    Application mApplication;

    public RegisteredModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UserBean> Create(String appName, String User_name, String User_Phone, String User_Pwd, String imgurl) {
        // The JSON key is not always the parameter name: User_name is sent under the key
        // User_Name. The service receives exactly these key strings.
        Map<String, Object> params = new HashMap<>();
        params.put("User_Name", User_name);
        params.put("User_Phone", User_Phone);
        params.put("User_Pwd", User_Pwd);
        params.put("imgurl", imgurl);

        // Sends a JSON body like
        // {"User_Name":"...","User_Phone":"...","User_Pwd":"...","imgurl":"..."}. The app name
        // travels separately as the first call argument.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), mGson.toJson(params));
        return mRepositoryManager.obtainRetrofitService(Api.class).Create(appName,body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
