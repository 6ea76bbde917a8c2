/*
 * Holds the participant as Gson reads it from the profile reply: contact data, group, state and
 * the two addresses. Name, birth date and mobile number are read-only. Email, group, state, the
 * addresses and the two reference fields have setters, so a loaded profile can be changed locally.
 * MyProfileUpdateRequest uses the same address types and keys, so these values can be copied into
 * an update.
 */
package com.raltaza.prephome.model.myprofile;

import com.raltaza.prephome.model.BaseModel;
import com.raltaza.prephome.model.login.HomeAddress;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Participant details. State "UnAssigned" or "Pending" means no programme is assigned yet.
 */
public class ParticipantUser extends BaseModel {

    @SerializedName("FullName")
    @Expose
    private String fullName;
    @SerializedName("Email")
    @Expose
    private String email;
    /**
     * This is a raw string with no date format fixed here, so the caller must know how to parse
     * it.
     */
    @SerializedName("DateOfBirth")
    @Expose
    private String mDateOfBirth;
    @SerializedName("Mobile")
    @Expose
    private String mobile;
    @SerializedName("Group")
    @Expose
    private String group;
    /**
     * This is a string, not an enum. Any value other than "UnAssigned" or "Pending" parses without
     * error, and those two must match exactly, including case, for equals.
     */
    @SerializedName("State")
    @Expose
    private String state;
    @SerializedName("HomeAddress")
    @Expose
    private HomeAddress homeAddress;
    /**
     * This is null when the reply has no PharmacyAddress, so check it before calling isActive.
     */
    @SerializedName("PharmacyAddress")
    @Expose
    private PharmacyAddress pharmacyAddress;
    @SerializedName("GileadInfoRefNumber")
    @Expose
    private String mGileadInfoRefNumber;
    @SerializedName("GileadNotes")
    @Expose
    private String mGileadNotes;

    public String getFullName() {
        return fullName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getmDateOfBirth() {
        return mDateOfBirth;
    }

    public String getMobile() {
        return mobile;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getState() {
        return state;
    }

    /**
     * This changes only this object. The server sees the change only if the value is copied into
     * an update request and sent.
     */
    public void setState(String state) {
        this.state = state;
    }

    public HomeAddress getHomeAddress() {
        return homeAddress;
    }

    public void setHomeAddress(HomeAddress homeAddress) {
        this.homeAddress = homeAddress;
    }

    public PharmacyAddress getPharmacyAddress() {
        return pharmacyAddress;
    }

    public void setPharmacyAddress(PharmacyAddress pharmacyAddress) {
        this.pharmacyAddress = pharmacyAddress;
    }

    public String getmGileadInfoRefNumber() {
        return mGileadInfoRefNumber;
    }

    public void setmGileadInfoRefNumber(String mGileadInfoRefNumber) {
        this.mGileadInfoRefNumber = mGileadInfoRefNumber;
    }

    public String getmGileadNotes() {
        return mGileadNotes;
    }

    public void setmGileadNotes(String mGileadNotes) {
        this.mGileadNotes = mGileadNotes;
    }
}
