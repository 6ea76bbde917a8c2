/*
 * Gson request body for composing a message: callers set the thread id, category, urgency and
 * text, and Gson writes each under its capitalised key.
 */
package com.raltaza.prephome.model.Compose;

import com.raltaza.prephome.model.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for a new message thread.
 */
public class ComposeMessageRequest extends BaseModel {

    /**
     * Under Gson's default settings a field left null is omitted from the JSON, so an unset
     * ThreadId is simply not sent.
     */
    @SerializedName("ThreadId")
    @Expose
    private String threadId;
    @SerializedName("Category")
    @Expose
    private String category;
    /**
     * Boxed Boolean, so it can stay null and unsent instead of defaulting to false.
     */
    @SerializedName("IsUrgent")
    @Expose
    private Boolean isUrgent;
    @SerializedName("Message")
    @Expose
    private String message;

    public String getThreadId() {
        return threadId;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Boolean getIsUrgent() {
        return isUrgent;
    }

    public void setIsUrgent(Boolean isUrgent) {
        this.isUrgent = isUrgent;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
