/*
 * Backs the TranslateModel contract with three server calls through the Retrofit Api service.
 * getTranslate passes its six strings on unchanged. addCollection builds the same four-field JSON
 * body with the injected Gson. getToken takes no arguments. Each returns an unsubscribed
 * Observable, and addCollection depends on Gson being injected after construction. The static
 * encode helper URL-encodes text as UTF-8 and touches no instance state.
 */
package com.renlalio.magnifier.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renlalio.magnifier.mvp.Bean.BaseBean;
import com.renlalio.magnifier.mvp.Bean.OCRTextBean;
import com.renlalio.magnifier.mvp.contract.TranslateModel;
import com.renlalio.magnifier.mvp.model.api.Api;
import com.renlalio.magnifier.mvp.model.entity.QiniuYunBean;

import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class textTranslateModel extends BaseModel implements TranslateModel {

    Gson mGson;
    Application mApplication;

    public textTranslateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<OCRTextBean> getTranslate(String q, String from, String to, String appid, String salt, String sign) {
        // No encoding happens here, so q and the other values reach the Api method exactly as the
        // caller gives them.
        return mRepositoryManager.obtainRetrofitService(Api.class).getTranslate(q, from, to, appid, salt, sign);
    }

    /**
     * Null yields an empty string. Otherwise form encoding applies, so "a b&c" becomes "a+b%26c".
     */
    public static String encode(String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only if the charset lookup throws, which the Java platform rules out for UTF-8.
        // The value is then returned unencoded.
        return value;
    }

    @Override
    public Observable<BaseBean> addCollection(String userId, String imgUrl, String words, String addTime) {
        Map<String, String> s_map = new HashMap<>();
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
