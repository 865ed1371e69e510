/*
 * Backs the CloudStorageModel contract with two server calls through the Retrofit Api service.
 * addCollection turns four strings into a JSON body with the injected Gson and posts it. getToken
 * asks for a QiniuYunBean with no arguments. Both return the Observable unsubscribed, so nothing
 * is sent until a caller subscribes. Gson is set after construction, so addCollection needs
 * injection first and fails once onDestroy has set the field to null.
 */
package com.renlalio.magnifier.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renlalio.magnifier.mvp.Bean.BaseBean;
import com.renlalio.magnifier.mvp.contract.CloudStorageModel;
import com.renlalio.magnifier.mvp.model.api.Api;
import com.renlalio.magnifier.mvp.model.entity.QiniuYunBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class textMainModel extends BaseModel implements CloudStorageModel {

    Gson mGson;
    Application mApplication;

    public textMainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseBean> addCollection(String userId, String imgUrl, String words, String addTime) {
        Map<String, String> s_map = new HashMap<>();
        // The timestamp goes under the lower-case key addtime, unlike the camelCase keys beside
        // it. Renaming any key changes the JSON the server receives.
        s_map.put("addtime", addTime);
        s_map.put("userId", userId);
        s_map.put("imgUrl", imgUrl);
        s_map.put("words", words);

        RequestBody addStr_body = RequestBody.create(MediaType.parse("application/json"), mGson.toJson(s_map));
        return mRepositoryManager.obtainRetrofitService(Api.class).addCollection(addStr_body);
    }

    @Override
    public Observable<QiniuYunBean> getToken() {
        return mRepositoryManager.obtainRetrofitService(Api.class).getToken();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
