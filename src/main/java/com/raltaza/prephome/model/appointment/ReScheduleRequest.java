/*
 * Request body pairing two string ids, serialized under "ScheduleId" and "RescheduleSlotId". Both
 * stay null unless set, and by default Gson leaves null fields out of the JSON it writes, so an
 * unset id is omitted rather than sent as null.
 */
package com.raltaza.prephome.model.appointment;

import com.raltaza.prephome.model.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReScheduleRequest extends BaseModel {

    @SerializedName("ScheduleId")
    @Expose
    private String scheduleId;
    @SerializedName("RescheduleSlotId")
    @Expose
    private String rescheduleSlotId;

    public String getRescheduleSlotId() {
        return rescheduleSlotId;
    }

    public void setRescheduleSlotId(String rescheduleSlotId) {
        this.rescheduleSlotId = rescheduleSlotId;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

}
