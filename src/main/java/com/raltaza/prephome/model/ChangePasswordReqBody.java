/*
 * Gson request body serialised with the keys OldPassword and NewPassword. Callers fill it through
 * the setters; only the new password can be read back.
 */
package com.raltaza.prephome.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for profile/resetpassword: the current password and the new one.
 */
public class ChangePasswordReqBody extends BaseModel {

    /**
     * Has no getter; Gson reads the field directly when writing the JSON.
     */
    @SerializedName("OldPassword")
    @Expose
    private String oldPassword;
    @SerializedName("NewPassword")
    @Expose
    private String newPassword;

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
