/*
 * Model contract whose list and delete calls both emit CollectionResp: list by user id, delete by
 * entry id.
 */
package com.renlalio.magnifier.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.renlalio.magnifier.mvp.model.entity.CollectionResp;

import io.reactivex.Observable;

public interface CollectionModel extends IModel {
    Observable<CollectionResp> collectionList(String userId);
    Observable<CollectionResp> deleteCollection(String id);
}
