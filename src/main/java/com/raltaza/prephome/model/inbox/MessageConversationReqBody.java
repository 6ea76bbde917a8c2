package com.raltaza.prephome.model.inbox;

import com.raltaza.prephome.model.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body asking for the conversation of one message.
 */
public class MessageConversationReqBody extends BaseModel {

    /**
     * The key is "MessageID", not the "MessageId" of replies; Gson matches the exact case.
     */
    @SerializedName("MessageID")
    @Expose
    private String messageID;

    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }
}
