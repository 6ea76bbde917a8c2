/*
 * Gson request body with four string fields: Action, ActionParameter, EventName and MessageId.
 * Callers set only the ones that apply; under Gson's defaults the null ones are left out of the
 * JSON.
 */
package com.raltaza.prephome.model.dashboard;

import com.raltaza.prephome.model.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body reporting a dashboard action (or a message action) to the server.
 */
public class ActionTypeRequest extends BaseModel {

    /**
     * The JSON key here is Action, while ActionsList and ActionsList_ read the name from
     * ActionName.
     */
    @SerializedName("Action")
    @Expose
    private String action;
    @SerializedName("ActionParameter")
    @Expose
    private String actionParameter;
    /**
     * Each setter stores its value as given; nothing is validated or trimmed.
     */
    @SerializedName("EventName")
    @Expose
    private String eventName;
    @SerializedName("MessageId")
    @Expose
    private String messageId;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getActionParameter() {
        return actionParameter;
    }

    public void setActionParameter(String actionParameter) {
        this.actionParameter = actionParameter;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
