/*
 * Carries two action lists of different model types plus an event name, all set once by the
 * constructor; the fields have package access and no setters.
 */
package com.raltaza.prephome.event;

import com.raltaza.prephome.model.dashboard.ActionsList;
import com.raltaza.prephome.model.dashboard.ActionsList_;

public class PrepKitActionEvent {

    ActionsList actionsList;
    ActionsList_ eventActionsList;
    String eventName;

    public String getEventName() {
        return eventName;
    }

    /**
     * No argument is checked, so null lists or a null name pass straight through to the getters.
     */
    public PrepKitActionEvent(ActionsList actionsList, ActionsList_ eventActionsList, String eventName) {
        this.actionsList = actionsList;
        this.eventName = eventName;
        this.eventActionsList = eventActionsList;
    }

    public ActionsList getActionsList() {
        return actionsList;
    }

    public ActionsList_ getEventActionsList() {
        return eventActionsList;
    }
}
