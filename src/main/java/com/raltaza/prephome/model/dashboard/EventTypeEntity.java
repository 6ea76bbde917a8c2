package com.raltaza.prephome.model.dashboard;

/**
 * Dashboard list row for an event type.
 */
public class EventTypeEntity extends DashBoardBaseModel {

    /**
     * Wraps the parsed EventType by reference for one dashboard row.
     */
    private EventType eventType;

    public EventType getEventType() {
        return eventType;
    }

    public void setEventType(EventType eventType) {
        this.eventType = eventType;
    }
}
