/*
 * Model contract where addCollection sends user, image url, words and time, and getToken returns a
 * QiniuYunBean.
 */
package com.renlalio.magnifier.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.renlalio.magnifier.mvp.Bean.BaseBean;
import com.renlalio.magnifier.mvp.model.entity.QiniuYunBean;

import io.reactivex.Observable;

public interface CloudStorageModel extends IModel {
    Observable<BaseBean> addCollection(String userId, String imgUrl, String words, String addTime);
    Observable<QiniuYunBean> getToken();
}
