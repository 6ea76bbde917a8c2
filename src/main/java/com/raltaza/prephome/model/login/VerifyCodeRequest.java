/*
 * Pairs a user name with the code the user typed, serialized as UserName and Code. Both fields
 * have getters so a later screen can read them back, and neither setter checks its value.
 */
package com.raltaza.prephome.model.login;

import com.raltaza.prephome.model.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body checking a reset code; also handed to the new-password screen.
 */
public class VerifyCodeRequest extends BaseModel {

    @SerializedName("UserName")
    @Expose
    private String userName;
    @SerializedName("Code")
    @Expose
    private String code;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
