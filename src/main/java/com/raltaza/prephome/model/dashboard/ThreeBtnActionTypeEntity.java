/*
 * Client-side row model: neither field carries @Expose, so the Gson from NetworkModule skips both,
 * and callers fill them through the setters.
 */
package com.raltaza.prephome.model.dashboard;

import java.util.ArrayList;

/**
 * Dashboard list row for a sub event with three actions.
 */
public class ThreeBtnActionTypeEntity extends DashBoardBaseModel {

    private String eventName;
    /**
     * This is null until set, and it holds the caller's list itself rather than a copy.
     */
    private ArrayList<ActionsList> actionsListItem = null;

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public ArrayList<ActionsList> getActionsListItem() {
        return actionsListItem;
    }

    public void setActionsListItem(ArrayList<ActionsList> actionsListItem) {
        this.actionsListItem = actionsListItem;
    }
}
