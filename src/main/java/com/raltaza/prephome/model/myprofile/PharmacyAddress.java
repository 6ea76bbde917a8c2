/*
 * Gson fills the name, the number and the active flag. Name and number can be changed later, but
 * IsActive is read-only.
 */
package com.raltaza.prephome.model.myprofile;

import com.raltaza.prephome.model.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The participant's pharmacy; IsActive marks the one in use.
 */
public class PharmacyAddress extends BaseModel {

    @SerializedName("Name")
    @Expose
    private String name;
    /**
     * Kept as a String, so a leading plus sign or leading zeros are preserved.
     */
    @SerializedName("MobileNumber")
    @Expose
    private String mobileNumber;
    /**
     * This is a primitive boolean, so a missing IsActive key leaves false rather than null, and
     * isActive never throws.
     */
    @SerializedName("IsActive")
    @Expose
    private boolean isActive;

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

    public boolean isActive() {
        return isActive;
    }
}
