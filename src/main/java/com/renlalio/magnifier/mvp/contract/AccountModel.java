package com.renlalio.magnifier.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.renlalio.magnifier.mvp.Bean.BaseBean;
import com.renlalio.magnifier.mvp.model.entity.UserBean;

import io.reactivex.Observable;

public interface AccountModel extends IModel {
    /**
     * Cancelling an account requires the password as well as the user id.
     */
    Observable<UserBean> cancelAccount(String userId, String pwd);

    Observable<BaseBean> firstLogin(String userId);

    Observable<BaseBean> setStatics(String userId, String pageName, String Ambush_password);
}
