/*
 * Dashboard payload built by Gson from JSON: an operation result, the current milestone number and
 * status text, an unread-message count, and the list of milestones. Every field is a reference
 * type, so any key missing from the JSON makes its getter return null rather than 0 or an empty
 * list.
 */
package com.raltaza.prephome.model.dashboard;

import com.raltaza.prephome.model.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DashBoardResponse extends BaseModel {

    /**
     * The key here is "OperationResult" with a capital O, while DocumentList reads
     * "operationResult"; Gson matches keys case-sensitively.
     */
    @SerializedName("OperationResult")
    @Expose
    private OperationResult operationResult;
    @SerializedName("CurrentMilestone")
    @Expose
    private Integer currentMilestone;
    @SerializedName("CurrentStatus")
    @Expose
    private String currentStatus;
    @SerializedName("CurrentUnreadMsgs")
    @Expose
    private Integer currentUnreadMsgs;
    @SerializedName("Milestones")
    @Expose
    private List<Milestone> milestones = null;

    public Integer getCurrentUnreadMsgs() {
        return currentUnreadMsgs;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public OperationResult getOperationResult() {
        return operationResult;
    }

    public void setOperationResult(OperationResult operationResult) {
        this.operationResult = operationResult;
    }

    public Integer getCurrentMilestone() {
        return currentMilestone;
    }

    public void setCurrentMilestone(Integer currentMilestone) {
        this.currentMilestone = currentMilestone;
    }

    public List<Milestone> getMilestones() {
        return milestones;
    }

    public void setMilestones(List<Milestone> milestones) {
        this.milestones = milestones;
    }

}
