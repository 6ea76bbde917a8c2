/*
 * Plain address holder that Gson fills from HomeAddress objects in profile replies and writes back
 * in MyProfileUpdateRequest. Every field has a getter and a setter, so one instance can be read,
 * edited and sent again.
 */
package com.raltaza.prephome.model.login;

import com.raltaza.prephome.model.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Home address of the participant.
 */
public class HomeAddress extends BaseModel {

    @SerializedName("Address1")
    @Expose
    private String address1;
    @SerializedName("Address2")
    @Expose
    private String address2;
    @SerializedName("City")
    @Expose
    private String city;
    @SerializedName("State")
    @Expose
    private String state;
    /**
     * Kept as a String so leading zeros survive; "02134" parsed as a number would become 2134.
     */
    @SerializedName("Zip")
    @Expose
    private String zip;

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        // No format check is made here, so an empty or malformed zip is sent as given.
        this.zip = zip;
    }
}
