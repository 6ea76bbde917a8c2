package com.raltaza.prephome.model.login;

import com.raltaza.prephome.model.BaseModel;
import com.raltaza.prephome.model.dashboard.OperationResult;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a login; TokenHeader is the access token sent back in the Headerdata header.
 */
public class LoginResponse extends BaseModel {

    @SerializedName("OperationResult")
    @Expose
    private OperationResult operationResult;
    /**
     * Null when the key is absent. Check it and OperationResult before storing it or sending it as
     * Headerdata.
     */
    @SerializedName("TokenHeader")
    @Expose
    private String tokenHeader;

    public OperationResult getOperationResult() {
        return operationResult;
    }

    public String getTokenHeader() {
        return tokenHeader;
    }
}
