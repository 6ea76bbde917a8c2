/*
 * Carries one action list and an event name, set by the constructor into private fields with
 * getters only, so the references never change afterwards.
 */
package com.raltaza.prephome.event;

import com.raltaza.prephome.model.dashboard.ActionsList;

public class ScheduleCancelEvent {

    private ActionsList actionsList;
    private String eventName;

    public ScheduleCancelEvent(ActionsList actionsList, String eventName) {
        this.actionsList = actionsList;
        this.eventName = eventName;
    }

    public ActionsList getActionsList() {
        return actionsList;
    }

    public String getEventName() {
        return eventName;
    }
}
