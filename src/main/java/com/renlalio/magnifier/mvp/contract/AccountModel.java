package com.renlalio.magnifier.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.renlalio.magnifier.mvp.Bean.BaseBean;
import com.renlalio.magnifier.mvp.model.entity.UserBean;

import io.reactivex.Observable;

public interface AccountModel extends IModel {
    /**
     * Cancelling an account sends the app name as well as the user id.
     */
    Observable<UserBean> cancelAccount(String userId, String appName);

    Observable<BaseBean> firstLogin(String appName);

    Observable<BaseBean> setStatics(String Client_type, String deviceId, String appName);
}
