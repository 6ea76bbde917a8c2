/*
 * Wraps only the OperationResult of a reply. Gson fills it, there is no setter, and it is null if
 * the reply lacks that key.
 */
package com.raltaza.prephome.model.pharmacy;

import com.raltaza.prephome.model.BaseModel;
import com.raltaza.prephome.model.dashboard.OperationResult;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of pharmacy/list; no caller reads it.
 */
public class Pharmacy extends BaseModel {

    @SerializedName("OperationResult")
    @Expose
    private OperationResult operationResult;

    public OperationResult getOperationResult() {
        return operationResult;
    }
}
