/*
 * Gson model of an event: Type and Name strings, a list of SubEvent and a list of ActionsList_.
 * Both lists start null and stay null when their key is missing.
 */
package com.raltaza.prephome.model.dashboard;

import com.raltaza.prephome.model.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An event of a milestone with its sub events and event-level actions.
 */
public class EventType extends BaseModel {

    @SerializedName("Type")
    @Expose
    private String type;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("SubEvents")
    @Expose
    private List<SubEvent> subEvents = null;
    /**
     * Uses ActionsList_ rather than ActionsList, so these entries carry no month.
     */
    @SerializedName("ActionsList")
    @Expose
    private List<ActionsList_> actionsList = null;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SubEvent> getSubEvents() {
        return subEvents;
    }

    /**
     * Stores the given list itself; later changes to that list show through the getter.
     */
    public void setSubEvents(List<SubEvent> subEvents) {
        this.subEvents = subEvents;
    }

    public List<ActionsList_> getActionsList() {
        return actionsList;
    }

    /**
     * Replaces the parsed actions with the given list, stored without copying.
     */
    public void setActionsList(List<ActionsList_> actionsList) {
        this.actionsList = actionsList;
    }
}
