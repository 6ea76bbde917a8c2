/*
 * Holds three strings that Gson reads from the keys "ConfirmationText", "ConfirmationYes" and
 * "ConfirmationNo". Any key missing from the JSON leaves its field null, so code that binds these
 * values must handle null.
 */
package com.raltaza.prephome.model.dashboard;

import com.raltaza.prephome.model.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Confirmation extends BaseModel {

    /**
     * Gson matches keys case-sensitively, so a key sent as "confirmationText" would leave this
     * field null.
     */
    @SerializedName("ConfirmationText")
    @Expose
    private String confirmationText;
    @SerializedName("ConfirmationYes")
    @Expose
    private String confirmationYes;
    @SerializedName("ConfirmationNo")
    @Expose
    private String confirmationNo;

    public String getConfirmationText() {
        return confirmationText;
    }

    public void setConfirmationText(String confirmationText) {
        this.confirmationText = confirmationText;
    }

    public String getConfirmationYes() {
        return confirmationYes;
    }

    public void setConfirmationYes(String confirmationYes) {
        this.confirmationYes = confirmationYes;
    }

    public String getConfirmationNo() {
        return confirmationNo;
    }

    public void setConfirmationNo(String confirmationNo) {
        this.confirmationNo = confirmationNo;
    }

}
