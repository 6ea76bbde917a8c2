package com.raltaza.prephome.event;

import com.raltaza.prephome.model.appointment.Appointment;

/**
 * A time slot picked in the slot grid.
 */
public class TimeSlotClickEvent {

    private Appointment appointment;

    /**
     * Keeps the caller's Appointment by reference, so later changes to it show through.
     */
    public TimeSlotClickEvent(Appointment appointment) {
        this.appointment = appointment;
    }

    public Appointment getAppointment() {
        return appointment;
    }
}
