package com.renlalio.magnifier.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.renlalio.magnifier.mvp.model.entity.UserBean;

import io.reactivex.Observable;

public interface RegisterModel extends IModel {
    /**
     * Create is capitalized; implementations must override it with that exact name.
     */
    Observable<UserBean> Create(String phone, String password,String code,String inviterId,String type);
}
