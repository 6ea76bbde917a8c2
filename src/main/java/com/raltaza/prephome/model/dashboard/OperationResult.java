/*
 * Gson fills both fields from a reply's JSON and there are no setters, so they keep what was
 * parsed. Each is boxed and stays null when its key is absent.
 */
package com.raltaza.prephome.model.dashboard;

import com.raltaza.prephome.model.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Common success flag and error text of the server replies.
 */
public class OperationResult extends BaseModel {

    @SerializedName("IsSuccess")
    @Expose
    private Boolean isSuccess;
    @SerializedName("ErrorMessage")
    @Expose
    private String errorMessage;

    /**
     * This returns a Boolean, so a caller that unboxes it gets a NullPointerException when
     * IsSuccess was missing.
     */
    public Boolean getIsSuccess() {
        return isSuccess;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
