/*
 * Gson writes name and mobile number as Name and MobileNumber, and both have getters and setters
 * with no checks. It shares those two keys with PharmacyEditReqBody and PharmacyAddress, so values
 * can be copied between them.
 */
package com.raltaza.prephome.model.pharmacy;

import com.raltaza.prephome.model.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body adding the participant's pharmacy.
 */
public class PharmacyAddReqBody extends BaseModel {

    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("MobileNumber")
    @Expose
    private String mobileNumber;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
