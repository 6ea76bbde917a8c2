/*
 * Read-only order entry: Gson sets all four strings, and nothing here parses or changes them.
 */
package com.raltaza.prephome.model.orderhistory;

import com.raltaza.prephome.model.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One prep-kit order. Status is "Arriving Soon", "Dispatched" or "Delivered"; the dates are
 * "dd/MM/yyyy".
 */
public class PrepkitOrder extends BaseModel {

    @SerializedName("OrderId")
    @Expose
    private String orderId;
    /**
     * This is a string, not an enum, so a status other than the three listed parses without error.
     */
    @SerializedName("Status")
    @Expose
    private String status;
    /**
     * The day comes first, unlike the "MM/dd/yyyy" dates in the dashboard and inbox models. A
     * value starting 05/04 means day 5 of month 4.
     */
    @SerializedName("DispatchDate")
    @Expose
    private String dispatchDate;
    @SerializedName("DeliveryDate")
    @Expose
    private String deliveryDate;

    public String getOrderId() {
        return orderId;
    }

    public String getStatus() {
        return status;
    }

    public String getDispatchDate() {
        return dispatchDate;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }
}
