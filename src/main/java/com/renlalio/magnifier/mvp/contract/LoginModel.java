package com.renlalio.magnifier.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.renlalio.magnifier.mvp.model.entity.SendCodeBean;
import com.renlalio.magnifier.mvp.model.entity.UserBean;

import io.reactivex.Observable;

public interface LoginModel extends IModel {
    /**
     * Login sends the app name alongside the user's phone and name.
     */
    Observable<UserBean> login(String appName, String userPhone, String userName);

    Observable<SendCodeBean> sendCode(String appName, String mobile);
}
