package com.raltaza.prephome.model.login;

import com.raltaza.prephome.model.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body asking for a reset link (ResetBy "Email") or a reset code (ResetBy "Mobile").
 * The layout binds userName two ways (whole-object changes only).
 */
public class ForgetPasswordRequest extends BaseModel {

    @SerializedName("UserName")
    @Expose
    private String userName;
    /**
     * Must be exactly "Email" or "Mobile".
     */
    @SerializedName("ResetBy")
    @Expose
    private String resetBy;

    public String getUserName() {
        return userName;
    }

    /**
     * Does not notify, so the layout sees a new value only when the whole object is rebound.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setResetBy(String resetBy) {
        this.resetBy = resetBy;
    }
}
