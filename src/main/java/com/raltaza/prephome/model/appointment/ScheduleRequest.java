/*
 * Gson request body holding only the SlotId of the slot to book.
 */
package com.raltaza.prephome.model.appointment;

import com.raltaza.prephome.model.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body booking one slot.
 */
public class ScheduleRequest extends BaseModel {

    /**
     * Uses the same "SlotId" key as Appointment, so a slot's id can be copied across unchanged.
     */
    @SerializedName("SlotId")
    @Expose
    private String slotId;

    public String getSlotId() {
        return slotId;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }
}
