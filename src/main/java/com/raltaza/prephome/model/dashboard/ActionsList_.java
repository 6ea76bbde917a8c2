/*
 * Gson model with the same six JSON keys as ActionsList but no client-side month field;
 * EventType's ActionsList entries are parsed into it. Only name and parameter have setters.
 */
package com.raltaza.prephome.model.dashboard;

import com.raltaza.prephome.model.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An action offered on an event type (same JSON as ActionsList).
 */
public class ActionsList_ extends BaseModel {

    @SerializedName("ActionName")
    @Expose
    private String actionName;
    @SerializedName("ActionParameter")
    @Expose
    private String actionParameter;
    /**
     * Null when the JSON omits Confirmation.
     */
    @SerializedName("Confirmation")
    @Expose
    private Confirmation confirmation;
    @SerializedName("Link")
    @Expose
    private String link;
    @SerializedName("CallbackUrl")
    @Expose
    private String callbackUrl;
    /**
     * Raw text as received; no date format is enforced here.
     */
    @SerializedName("DueDate")
    @Expose
    private String dueDate;

    public String getActionName() {
        return actionName;
    }

    /**
     * Overwrites the parsed name; the other JSON fields cannot be changed after parsing.
     */
    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public String getActionParameter() {
        return actionParameter;
    }

    public void setActionParameter(String actionParameter) {
        this.actionParameter = actionParameter;
    }

    public Confirmation getConfirmation() {
        return confirmation;
    }

    public String getLink() {
        return link;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public String getDueDate() {
        return dueDate;
    }
}
