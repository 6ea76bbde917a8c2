package com.raltaza.prephome.model.myprofile;

import com.raltaza.prephome.model.BaseModel;
import com.raltaza.prephome.model.dashboard.OperationResult;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a profile update; the app reads nothing from it.
 */
public class MyProfileUpdateResponse extends BaseModel {

    /**
     * Null when the reply has no OperationResult key.
     */
    @SerializedName("OperationResult")
    @Expose
    private OperationResult operationResult;

    public OperationResult getOperationResult() {
        return operationResult;
    }
}
