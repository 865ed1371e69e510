/*
 * Model contract combining getToken, addCollection with the same signature as CloudStorageModel's,
 * and getTranslate. getTranslate takes text, from, to, appid, salt and sign and emits an
 * OCRTextBean.
 */
package com.renlalio.magnifier.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.renlalio.magnifier.mvp.Bean.BaseBean;
import com.renlalio.magnifier.mvp.Bean.OCRTextBean;
import com.renlalio.magnifier.mvp.model.entity.QiniuYunBean;

import io.reactivex.Observable;

public interface TranslateModel extends IModel {
    Observable<QiniuYunBean> getToken();
    Observable<OCRTextBean> getTranslate(String text,String from,String to,String appid,String salt,String sign);
    Observable<BaseBean> addCollection(String userId, String imgUrl, String words, String addTime);
}
