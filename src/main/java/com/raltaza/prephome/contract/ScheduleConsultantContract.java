/*
 * Covers listing appointments for a MilestoneRequest, booking with a ScheduleRequest and
 * rescheduling with a ReScheduleRequest, each passed beside a token string. The view gets the list
 * and the booking result through separate callbacks.
 */
package com.raltaza.prephome.contract;

import com.raltaza.prephome.interfaces.BasePresenter;
import com.raltaza.prephome.interfaces.BaseView;
import com.raltaza.prephome.model.appointment.AppointmentsList;
import com.raltaza.prephome.model.appointment.MilestoneRequest;
import com.raltaza.prephome.model.appointment.ReScheduleRequest;
import com.raltaza.prephome.model.appointment.ScheduleBookResponse;
import com.raltaza.prephome.model.appointment.ScheduleRequest;

/**
 * MVP contract for the consultation scheduling screen.
 */
public interface ScheduleConsultantContract {

    interface View extends BaseView {
        /**
         * The list arrives as an AppointmentsList through onSuccess, while a booking result uses
         * onScheduleBookSuccess.
         */
        void onSuccess(AppointmentsList appointmentsList);
        void onScheduleBookSuccess(ScheduleBookResponse scheduleBookResponse);
    }

    interface Presenter extends BasePresenter {
        void getAppointmentList(String token, MilestoneRequest milestoneRequest);
        void bookConsultant(String token, ScheduleRequest scheduleRequest);
        void reScheduleConsultant(String token, ReScheduleRequest reScheduleRequest);
    }
}
