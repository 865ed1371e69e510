/*
 * Small helpers for form input: an empty check and a builder for a flat JSON object of string
 * pairs.
 */
package com.renlalio.magnifier.app.utils;

import android.text.TextUtils;

import com.google.gson.JsonObject;

public class InputValidator {

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * A JSON object of the pairs names[i]: values[i], e.g. {"appname":"标准放大镜","mobile":"139..."}.
     */
    public static String toJson(String[] names, String[] values) {
        JsonObject json = new JsonObject();
        // values must be at least as long as names, or an ArrayIndexOutOfBoundsException is
        // thrown; a repeated name keeps its last value.
        for (int i = 0; i < names.length; i++) {
            json.addProperty(names[i], values[i]);
        }
        return json.toString();
    }
}
