/*
 * Model contract with two calls, each answered by an RxJava Observable of BaseBean. The first is
 * activation; the second sends first-open statistics with name, store and version.
 */
package com.renlalio.magnifier.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.renlalio.magnifier.mvp.Bean.BaseBean;

import io.reactivex.Observable;

public interface ActivationModel extends IModel {

    /**
     * Activation pairs the account with the app name.
     */
    Observable<BaseBean> activation(String acount,String appName);
    Observable<BaseBean> firstOpenStatics(String app_AppName, String app_StoreName,String app_Version);
}
