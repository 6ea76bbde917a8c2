package com.raltaza.prephome.model.appointment;

import com.raltaza.prephome.model.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body cancelling the booked schedule with this id.
 */
public class ScheduleCancelRequest extends BaseModel {

    @SerializedName("ScheduleId")
    @Expose
    private String scheduleId;

    /**
     * This class only has a setter: the id is written to be sent and is never read here.
     */
    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }
}
