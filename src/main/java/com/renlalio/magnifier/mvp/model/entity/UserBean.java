/*
 * Serializable holder for the account fields returned by the login, create, day-count, logout,
 * feedback and cancel calls in Api. It has plain getters and setters and no validation.
 */
package com.renlalio.magnifier.mvp.model.entity;

import java.io.Serializable;

public class UserBean implements Serializable {

    private String id;
    private String code;
    private String userName;
    private String userPassword;
    private String userIcon;
    private String userRepeatPassword;
    /**
     * Message and CreateState start with a capital letter. If Gson's default field naming maps
     * this class, the JSON keys must match that case exactly.
     */
    private String Message;
    private String CreateState;
    private String resultState;
    /**
     * A primitive int, so it reads 0 when the reply omits it, never null. Callers cannot tell an
     * absent day count from a real 0.
     */
    private int day;
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getUserRepeatPassword() {
        return userRepeatPassword;
    }

    public void setUserRepeatPassword(String userRepeatPassword) {
        this.userRepeatPassword = userRepeatPassword;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getCreateState() {
        return CreateState;
    }

    public void setCreateState(String CreateState) {
        this.CreateState = CreateState;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getResultState() {
        return resultState;
    }

    public void setResultState(String resultState) {
        this.resultState = resultState;
    }
}
