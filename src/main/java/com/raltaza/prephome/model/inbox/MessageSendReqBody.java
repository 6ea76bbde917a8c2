/*
 * Both fields are set only through setters and serialized as ThreadID and MessageDesc. A field
 * left unset stays null and, under Gson's defaults, is omitted.
 */
package com.raltaza.prephome.model.inbox;

import com.raltaza.prephome.model.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body replying in a thread.
 */
public class MessageSendReqBody extends BaseModel {

    @SerializedName("ThreadID")
    @Expose
    private String threadID;
    @SerializedName("MessageDesc")
    @Expose
    private String messageDesc;

    public void setThreadID(String threadID) {
        this.threadID = threadID;
    }

    /**
     * Takes the reply text as given, with no length or empty check.
     */
    public void setMessageDesc(String messageDesc) {
        this.messageDesc = messageDesc;
    }
}
