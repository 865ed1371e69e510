/*
 * Serializable holder of string fields plus one field of caller-chosen type T. Every getter
 * returns its field and every setter assigns it, with no checks or conversion. An unset field
 * stays null.
 */
package com.renlalio.magnifier.mvp.Bean;

import java.io.Serializable;

public class BaseBean<T> implements Serializable {
    private String AppName;
    private String code;
    private String data;
    private String msg;
    private String acount;
    private String StoreName;
    private String Version;
    private String Client_type;
    private String pid;

    /**
     * This is the only field whose type varies. A raw BaseBean handles it as Object. Serializing
     * the bean succeeds only if the object stored here is itself serializable.
     */
    private T list;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getClient_type() {
        return Client_type;
    }

    public void setClient_type(String client_type) {
        // The parameter name starts lower-case, so this bare assignment reaches the capitalised
        // field without needing this.
        Client_type = client_type;
    }

    public String getAcount() {
        return acount;
    }

    public void setAcount(String acount) {
        this.acount = acount;
    }

    public String getAppName() {
        return AppName;
    }

    public void setAppName(String appName) {
        AppName = appName;
    }

    public String getStoreName() {
        return StoreName;
    }

    public void setStoreName(String storeName) {
        StoreName = storeName;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getList() {
        return list;
    }

    public void setList(T list) {
        this.list = list;
    }
}
