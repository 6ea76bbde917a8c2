/*
 * Collects edited profile values for Gson to send: names, both addresses and two free-text
 * reference fields. First and last name are write-only, while the addresses and reference fields
 * also have getters so they can be read back before sending. The address objects a caller passes
 * in are stored as they are, so editing them afterwards changes what is sent.
 */
package com.raltaza.prephome.model.myprofile;

import com.raltaza.prephome.model.BaseModel;
import com.raltaza.prephome.model.login.HomeAddress;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body updating the profile.
 */
public class MyProfileUpdateRequest extends BaseModel {

    @SerializedName("FirstName")
    @Expose
    private String firstName;
    @SerializedName("LastName")
    @Expose
    private String lastName;
    /**
     * Same HomeAddress type as ParticipantUser's, so the address from a loaded profile can be
     * passed in unchanged.
     */
    @SerializedName("HomeAddress")
    @Expose
    private HomeAddress homeAddress;
    @SerializedName("PharmacyAddress")
    @Expose
    private PharmacyAddress pharmacyAddress;
    /**
     * Uses the same JSON key as the matching ParticipantUser field, so the value read from a
     * profile reply can be copied into this request directly.
     */
    @SerializedName("GileadInfoRefNumber")
    @Expose
    private String mGileadInfoRefNumber;
    @SerializedName("GileadNotes")
    @Expose
    private String mGileadNotes;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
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
