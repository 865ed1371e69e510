/*
 * Reads the stored user id and user name from DataHelper under fixed keys, turning a missing id
 * into an empty string.
 */
package com.renlalio.magnifier.mvp.util;

import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.utils.DataHelper;

public class UserInfoUtils {

  public static String getUserId(Context context) {
    String userId = DataHelper.getStringSF(context, "magnifier_userid");
    if (!TextUtils.isEmpty(userId)) {
      return userId;
    }
    return "";
  }

  public static String getUserName(Context context) {
    String userName = DataHelper.getStringSF(context, "magnifier_userName");
    if (!TextUtils.isEmpty(userName)) {
      return userName;
    }
    // With no stored name, the stored user id is returned in its place.
    return "" + DataHelper.getStringSF(context, "magnifier_userid");
  }

}
