/*
 * Gson model of one slot: SlotId identifies it and StartDateTime holds its start as text that
 * callers must parse.
 */
package com.raltaza.prephome.model.appointment;

import com.raltaza.prephome.model.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One free consultation slot; StartDateTime is "MM/dd/yyyy hh:mm a".
 */
public class Appointment extends BaseModel {

    @SerializedName("SlotId")
    @Expose
    private String slotId;
    @SerializedName("StartDateTime")
    @Expose
    private String startDateTime;

    public String getSlotId() {
        return slotId;
    }

    /**
     * SlotId can be set by code; StartDateTime can only be filled by Gson.
     */
    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public String getStartDateTime() {
        return startDateTime;
    }
}
