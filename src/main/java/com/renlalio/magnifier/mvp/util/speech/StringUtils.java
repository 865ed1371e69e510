/*
 * Emptiness checks. The String overload also treats the text "null" as empty, while the Object
 * overload, which isNotEmpty calls, trims toString() instead.
 */
package com.renlalio.magnifier.mvp.util.speech;

public class StringUtils {

  public static boolean isEmpty(String str) {
    return str == null || "".equals(str) || "null".equals(str) || str.length() == 0;
  }
  public static boolean isNotEmpty(Object str) {
    return !isEmpty(str);
  }
  public static boolean isEmpty(Object str) {
    return str == null || "".equals(str.toString().trim());
  }
}
