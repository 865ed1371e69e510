/*
 * Fetches and deletes collection entries over the network by handing each request to a Retrofit
 * Api service obtained from the inherited repository manager, returning the reply as an RxJava
 * Observable of CollectionResp. The Gson and Application fields are filled in after construction
 * and cleared again in onDestroy.
 */
package com.renlalio.magnifier.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renlalio.magnifier.mvp.contract.CollectionModel;
import com.renlalio.magnifier.mvp.model.api.Api;
import com.renlalio.magnifier.mvp.model.entity.CollectionResp;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class MyCollectionModel extends BaseModel implements CollectionModel {
    Gson mGson;
    Application mApplication;

    public MyCollectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    /**
     * 收藏夹列表
     */
    @Override
    public Observable<CollectionResp> collectionList(String userId) {
        return mRepositoryManager.obtainRetrofitService(Api.class).collection_List(userId);
    }
    @Override
    public Observable<CollectionResp> deleteCollection(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);

        // Serializes the map to a JSON object such as {"id":"42"}. It needs mGson to be injected
        // already and cannot run after onDestroy has set it back to null.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), mGson.toJson(params));
        return mRepositoryManager.obtainRetrofitService(Api.class).deleteCollection(id,body);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
