package com.renlalio.magnifier.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.renlalio.magnifier.mvp.Bean.BaseBean;
import com.renlalio.magnifier.mvp.model.entity.QiniuYunBean;

import io.reactivex.Observable;

public interface CloudStorageModel extends IModel {
    /**
     * baodu_text_type carries the same favorites field that WordModel stores.
     */
    Observable<BaseBean> addCollection(String userId, String words,String type,String baodu_text_type);
    Observable<QiniuYunBean> getToken();
}
