/*
 * Activity-scoped model that turns login and verification-code inputs into JSON request bodies and
 * passes them to the Api service obtained from the repository manager. Both methods build parallel
 * key and value arrays, convert them with InputValidator.toJson, wrap the result as an
 * application/json RequestBody, and return the service's Observable directly, with no scheduling
 * or mapping added here. The injected Gson and Application are cleared in onDestroy.
 */
package com.renlalio.magnifier.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.renlalio.magnifier.app.utils.InputValidator;
import com.renlalio.magnifier.app.util.PayloadEncryptor;
import com.renlalio.magnifier.mvp.contract.LoginModel;
import com.renlalio.magnifier.mvp.model.api.Api;
import com.renlalio.magnifier.mvp.model.entity.SendCodeBean;
import com.renlalio.magnifier.mvp.model.entity.UserBean;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class LoginInterfaceModel extends BaseModel implements LoginModel {

    /**
     * Package-private so that LoginInterfaceModel_MembersInjector can write it directly.
     */
    Gson mGson;
    Application mApplication;


    public LoginInterfaceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     *  登录接口
     * @param appName
     * @param userPhone
     * @param userName
     * @return
     */
    @Override
    public Observable<UserBean> login(String appName, String userPhone,String userName) {
        // Names and values are built in matching order, so index 3 pairs User_Pwd with an empty
        // string and no password value is sent from this method.
        String[] name=new String[]{"APP_Name","User_Phone","User_Name","User_Pwd"};
        String[] value=new String[]{appName,userPhone,userName,""};
        String json = InputValidator.toJson(name, value);
        // This body is the plain JSON text, unlike sendCode, which encrypts first. The app name is also
        // passed to the service as its own argument.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return mRepositoryManager
                .obtainRetrofitService(Api.class)
                .login(appName,body);
    }



    /**
     * 获取验证码接口
     * @param appName
     * @param mobile
     * @return
     */
    @Override
    public Observable<SendCodeBean> sendCode(String appName, String mobile) {
        // These keys are lowercase, unlike the capitalised keys that login uses, so the two
        // endpoints are given differently named fields.
        String[] name=new String[]{"appname","mobile"};
        String[] value=new String[]{appName,mobile};
        String json = InputValidator.toJson(name, value);
        // The JSON is encrypted before being wrapped, so this body carries the encryptor's output
        // rather than readable JSON, even though the media type still says application/json.
        String jsonStr= PayloadEncryptor.encrypt(json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        return mRepositoryManager
                .obtainRetrofitService(Api.class)
                .sendCode(body);
    }
}
