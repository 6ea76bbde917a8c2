/*
 * Gson model of a milestone: display text, an Integer month and the EventType list beneath it.
 */
package com.raltaza.prephome.model.dashboard;

import com.raltaza.prephome.model.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One milestone (month) of the programme with its events.
 */
public class Milestone extends BaseModel {

    @SerializedName("DisplayText")
    @Expose
    private String displayText;
    /**
     * Boxed Integer, null when Month is missing; unboxing it unchecked throws.
     */
    @SerializedName("Month")
    @Expose
    private Integer month;
    @SerializedName("EventTypes")
    @Expose
    private List<EventType> eventTypes = null;

    public String getDisplayText() {
        return displayText;
    }

    public Integer getMonth() {
        return month;
    }

    /**
     * Month is the only field with a setter; display text and event types come only from JSON.
     */
    public void setMonth(Integer month) {
        this.month = month;
    }

    public List<EventType> getEventTypes() {
        return eventTypes;
    }
}
