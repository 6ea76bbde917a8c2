/*
 * Gson writes messageID under the MessageID key. With no getter, only the setter fills it. An
 * unset ID stays null, and by default Gson leaves it out of the JSON.
 */
package com.raltaza.prephome.model.inbox;

import com.raltaza.prephome.model.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body marking one message as read.
 */
public class MessageReadStatusReq extends BaseModel {

    @SerializedName("MessageID")
    @Expose
    private String messageID;

    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }
}
