/*
 * Carries the user name, the code and the new password as one request body. All three are plain
 * strings with getters and setters and no checks, so empty or null values reach Gson unchanged.
 */
package com.raltaza.prephome.model.login;

import com.raltaza.prephome.model.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body setting a new password with the code the user received.
 */
public class ResetPasswordRequest extends BaseModel {

    /**
     * Same UserName and Code keys as VerifyCodeRequest, so the two values can be copied across as
     * they are.
     */
    @SerializedName("UserName")
    @Expose
    private String userName;
    @SerializedName("Code")
    @Expose
    private String code;
    @SerializedName("NewPassword")
    @Expose
    private String newPassword;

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

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
