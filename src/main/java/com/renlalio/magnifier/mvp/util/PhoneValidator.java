/*
 * Both checks run one precompiled pattern, and the whole string must match it.
 */
package com.renlalio.magnifier.mvp.util;

import java.util.regex.Pattern;

/**
 * Mainland China mobile numbers: 11 digits, starting with 1 and then 3 to 9.
 */
public class PhoneValidator {

  private static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");

  public static boolean isMobileNumber(String number) {
    // matches() needs the entire input to fit the pattern, so a leading plus or any trailing space
    // fails; a null number makes matcher throw a NullPointerException.
    return MOBILE.matcher(number).matches();
  }

  public static boolean isPhoneNumber(String number) {
    // Accepts exactly the strings isMobileNumber accepts; no other phone format passes.
    return isMobileNumber(number);
  }
}
