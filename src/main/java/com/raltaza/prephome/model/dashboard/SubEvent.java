/*
 * Holds one step as Gson reads it, with the dates and texts kept as raw strings for callers to
 * parse using the formats above. Only name, description and the action list can be changed after
 * parsing, and the other fields keep what Gson read.
 */
package com.raltaza.prephome.model.dashboard;

import com.raltaza.prephome.model.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A step of an event. CompletedDate and DueDate are "MM/dd/yyyy", Description1 is
 * "MM/dd/yyyy hh:mm a"; Description may contain "{{ActionDate}}".
 */
public class SubEvent extends BaseModel {

    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("IsCompleted")
    @Expose
    private Boolean isCompleted;
    /**
     * This is a raw string, not a date type, so parsing it as "MM/dd/yyyy" is left to the caller.
     * It is null when the key is absent.
     */
    @SerializedName("CompletedDate")
    @Expose
    private String completedDate;
    @SerializedName("DueDate")
    @Expose
    private String dueDate;
    @SerializedName("Description")
    @Expose
    private String description;
    /**
     * It holds a date-time. "hh" is a 12-hour clock, so the AM/PM marker is needed to tell 09:30
     * AM from 09:30 PM.
     */
    @SerializedName("Description1")
    @Expose
    private String description1;
    @SerializedName("Notes1")
    @Expose
    private String notes1;
    @SerializedName("Notes2")
    @Expose
    private String notes2;
    /**
     * It starts null, not empty, and stays null when ActionsList is absent from the JSON, so check
     * it before iterating.
     */
    @SerializedName("ActionsList")
    @Expose
    private List<ActionsList> actionsList = null;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getIsCompleted() {
        return isCompleted;
    }

    public String getCompletedDate() {
        return completedDate;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription1() {
        return description1;
    }

    public String getNotes1() {
        return notes1;
    }

    public String getNotes2() {
        return notes2;
    }

    public List<ActionsList> getActionsList() {
        return actionsList;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up here.
     */
    public void setActionsList(List<ActionsList> actionsList) {
        this.actionsList = actionsList;
    }
}
