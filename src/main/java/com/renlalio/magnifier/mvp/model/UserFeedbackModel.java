/*
 * Sends a user's feedback to the server. feedback_Suggestions puts four strings into a map, turns
 * the map into a JSON request body with the injected Gson and passes it to the Retrofit Api
 * service taken from the repository manager. It returns that Observable without subscribing to it.
 * The repository manager comes in through the constructor, but Gson and Application are set
 * afterwards on package-visible fields. The method therefore works only after that injection and
 * before onDestroy clears the fields.
 */
package com.renlalio.magnifier.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renlalio.magnifier.mvp.contract.FeedbackModel;
import com.renlalio.magnifier.mvp.model.api.Api;
import com.renlalio.magnifier.mvp.model.entity.UserBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 用户反馈
 */
@ActivityScope
public class UserFeedbackModel extends BaseModel implements FeedbackModel {
    Gson mGson;
    Application mApplication;

    public UserFeedbackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UserBean> feedback_Suggestions(String feedback,String imgUrl,String userPhone,String appName) {
        Map<String, String> s_map = new HashMap<>();
        s_map.put("feedback", feedback);
        s_map.put("imgUrl", imgUrl);
        s_map.put("userPhone", userPhone);
        s_map.put("appName", appName);
        // The JSON keys come out in HashMap iteration order, not in the order they were put.
        RequestBody addStr_body = RequestBody.create(MediaType.parse("application/json"), mGson.toJson(s_map));
        return mRepositoryManager.obtainRetrofitService(Api.class).feedback_Suggestions(addStr_body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
