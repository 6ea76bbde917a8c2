/*
 * Gson reply whose only content is the IsSuccess flag.
 */
package com.raltaza.prephome.model.appointment;

import com.raltaza.prephome.model.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a booking or a reschedule.
 */
public class ScheduleBookResponse extends BaseModel {

    /**
     * Boxed, so it is null when the key is missing; unboxing it unchecked throws.
     */
    @SerializedName("IsSuccess")
    @Expose
    private Boolean isSuccess;

    public Boolean getIsSuccess() {
        return isSuccess;
    }
}
