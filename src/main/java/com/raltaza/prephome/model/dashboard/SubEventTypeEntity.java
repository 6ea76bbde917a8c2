/*
 * Wraps one SubEvent and formats its dates and description for display through DateUtil; subEvent
 * must be set before either formatting method is called.
 */
package com.raltaza.prephome.model.dashboard;

import android.text.TextUtils;

import com.raltaza.prephome.util.DateUtil;

public class SubEventTypeEntity extends DashBoardBaseModel {

    private SubEvent subEvent;

    public SubEvent getSubEvent() {
        return subEvent;
    }

    public void setSubEvent(SubEvent subEvent) {
        this.subEvent = subEvent;
    }

    /**
     * Method to get beautified date of a sub event
     *
     * @return string date
     */
    public String getDate() {
        String date = "";
        // A completed sub-event shows its completed date. Otherwise a non-null description1 is
        // formatted as a session time, and if description1 is null the due date is shown.
        if (subEvent.getIsCompleted()) {
            date = DateUtil.getSubEventDate(getSubEvent().getCompletedDate());
        } else {

            if (subEvent.getDescription1() != null) {
                date = DateUtil.getConsultationSessionTime(subEvent.getDescription1());
            } else {
                date = DateUtil.getSubEventDate(getSubEvent().getDueDate());
            }
        }
        return date;
    }

    /**
     * Method to get the beautified consult date
     *
     * @return consult date string
     */
    public String getConsultDate() {
        String actionDesc = subEvent.getDescription();
        // Replaces each "{{ActionDate}}" with the time taken from description1, so "Call at
        // {{ActionDate}}" gets that time spliced in. A null description1 or an empty time blanks
        // the whole text, and text without the placeholder is returned unchanged.
        if (actionDesc.contains("{{ActionDate}}")) {
            String time = "";
            if (subEvent.getDescription1() != null) {
                time = DateUtil.getConsultTime(subEvent.getDescription1());
            }

            if (!TextUtils.isEmpty(time)) {
                actionDesc = actionDesc.replace("{{ActionDate}}", time);
            } else {
                actionDesc = "";
            }
        }
        return actionDesc;
    }
}
