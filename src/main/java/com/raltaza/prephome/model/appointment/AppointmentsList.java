/*
 * Gson reply carrying an OperationResult under Response and the slot list under Appointments.
 */
package com.raltaza.prephome.model.appointment;

import com.raltaza.prephome.model.BaseModel;
import com.raltaza.prephome.model.dashboard.OperationResult;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Free consultation slots for one milestone.
 */
public class AppointmentsList extends BaseModel {

    @SerializedName("Response")
    @Expose
    private OperationResult response;
    /**
     * Stays null when the JSON has no Appointments key, so iterating it needs a null check.
     */
    @SerializedName("Appointments")
    @Expose
    private List<Appointment> appointments = null;

    public OperationResult getResponse() {
        return response;
    }

    public List<Appointment> getAppointments() {
        return appointments;
    }

    /**
     * Stores the given list as is, replacing the parsed one.
     */
    public void setAppointments(List<Appointment> appointments) {
        this.appointments = appointments;
    }
}
