/*
 * Gson fills the status, the order list and a display message from one reply, and nothing here
 * changes them. A caller has to handle both a null and an empty list before falling back to the
 * display message.
 */
package com.raltaza.prephome.model.orderhistory;

import com.raltaza.prephome.model.BaseModel;
import com.raltaza.prephome.model.dashboard.OperationResult;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Prep-kit orders of the participant; DisplayMsg is shown when there are none.
 */
public class OrderHistory extends BaseModel {

    /**
     * This is null when the reply has no OperationResult object.
     */
    @SerializedName("OperationResult")
    @Expose
    private OperationResult operationResult;
    /**
     * It starts null and stays null if PrepkitOrder is missing, so treat null like an empty list.
     */
    @SerializedName("PrepkitOrder")
    @Expose
    private ArrayList<PrepkitOrder> prepkitOrder = null;
    @SerializedName("DisplayMsg")
    @Expose
    private String mDisplayMsg;

    public OperationResult getOperationResult() {
        return operationResult;
    }

    public ArrayList<PrepkitOrder> getPrepkitOrder() {
        return prepkitOrder;
    }

    public String getmDisplayMsg() {
        return mDisplayMsg;
    }
}
