/*
 * Plain holder pairing a date string with the slots on that date; it has no Gson annotations, so
 * code fills it through the setters.
 */
package com.raltaza.prephome.model.appointment;

import com.raltaza.prephome.model.BaseModel;

import java.util.ArrayList;

/**
 * Client-side group of the slots of one date; not built from JSON.
 */
public class AppointmentSortedObject extends BaseModel {

    private String mDate;
    /**
     * Null until setAppointments is called; the getter returns the stored list itself, so changes
     * made through it show here.
     */
    private ArrayList<Appointment> appointments = null;

    public String getmDate() {
        return mDate;
    }

    public void setmDate(String mDate) {
        this.mDate = mDate;
    }

    public ArrayList<Appointment> getAppointments() {
        return appointments;
    }

    public void setAppointments(ArrayList<Appointment> appointments) {
        this.appointments = appointments;
    }
}
