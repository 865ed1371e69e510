package com.renlalio.magnifier.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.renlalio.magnifier.mvp.model.entity.SendCodeBean;
import com.renlalio.magnifier.mvp.model.entity.UserBean;

import io.reactivex.Observable;

public interface LoginModel extends IModel {
    /**
     * Login sends the app Version alongside the user name and password.
     */
    Observable<UserBean> login(String userName, String pwd, String Version);

    Observable<SendCodeBean> sendCode(String phone, String type);
}
