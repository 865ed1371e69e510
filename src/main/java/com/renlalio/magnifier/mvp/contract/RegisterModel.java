/*
 * Model contract with one Create call taking app name, user name, phone, password and image url,
 * emitting UserBean.
 */
package com.renlalio.magnifier.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.renlalio.magnifier.mvp.model.entity.UserBean;

import io.reactivex.Observable;

public interface RegisterModel extends IModel {
    Observable<UserBean> Create(String appName, String User_name, String User_Phone, String User_Pwd, String imgurl);
}
