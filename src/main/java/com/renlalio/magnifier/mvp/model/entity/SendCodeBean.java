/*
 * Holds the send-code answer as three plain strings, code, msg and yzm, with getters and setters
 * only; nothing here checks, parses or validates any of them.
 */
package com.renlalio.magnifier.mvp.model.entity;

/**
 * Answer of the send-code request; yzm is the verification code sent.
 */
public class SendCodeBean {
    private String code;
    private String msg;
    private String yzm;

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

    public String getYzm() {
        return yzm;
    }

    public void setYzm(String yzm) {
        this.yzm = yzm;
    }
}
