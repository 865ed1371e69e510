/*
 * Holds the upload-token answer as three strings. The presenters pass getToken() straight into the
 * token form field of the multipart image upload, and then store the key of that upload.
 */
package com.renlalio.magnifier.mvp.model.entity;

/**
 * Answer of the cloud upload token request.
 */
public class QiniuYunBean {
    private String code;
    private String msg;
    private String token;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
