/*
 * Model contract sending feedback text, image url, phone and app name, answered by a UserBean
 * stream.
 */
package com.renlalio.magnifier.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.renlalio.magnifier.mvp.model.entity.UserBean;

import io.reactivex.Observable;

public interface FeedbackModel extends IModel {
    Observable<UserBean>feedback_Suggestions(String feedback,String imgUrl,String userPhone,String appName);
}
