package com.raltaza.prephome.model.login;

import com.raltaza.prephome.model.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Success flag of the password, code and upload calls.
 */
public class ForgetPasswordResponse extends BaseModel {

    /**
     * Only this key is mapped; any other key in the reply is dropped.
     */
    @SerializedName("IsSuccess")
    @Expose
    private Boolean isSuccess;

    public Boolean getIsSuccess() {
        return isSuccess;
    }
}
