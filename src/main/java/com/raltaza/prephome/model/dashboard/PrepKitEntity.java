/*
 * Dashboard entity grouping one EventType with its list of SubEvent items and its list of
 * ActionsList_ items.
 */
package com.raltaza.prephome.model.dashboard;

import java.util.List;

public class PrepKitEntity extends DashBoardBaseModel {

    private EventType eventType;
    /**
     * Both lists start as null, not empty, and stay null until their setters run, so code that
     * iterates them must check for null first.
     */
    private List<SubEvent> subEvents = null;
    private List<ActionsList_> actionsList = null;

    public EventType getEventType() {
        return eventType;
    }

    public void setEventType(EventType eventType) {
        this.eventType = eventType;
    }

    public List<SubEvent> getSubEvents() {
        return subEvents;
    }

    public void setSubEvents(List<SubEvent> subEvents) {
        this.subEvents = subEvents;
    }

    public List<ActionsList_> getActionsList() {
        return actionsList;
    }

    public void setActionsList(List<ActionsList_> actionsList) {
        this.actionsList = actionsList;
    }

}
