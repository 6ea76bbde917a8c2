/*
 * Holds one inbox item as parsed from JSON, with the type, sender and timestamp kept as raw
 * strings for callers to compare or parse. The id, thread, text, sender flag, timestamp, category
 * and both flags have setters, so a local copy can be built or updated without a new fetch.
 * Subject, sender name and type are read-only.
 */
package com.raltaza.prephome.model.inbox;

import com.raltaza.prephome.model.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One inbox item. MessageType is "Note", "Notification" or "Remainder"; TimeStamp is
 * "MM/dd/yyyy hh:mm:ss a"; SentBy is "Self" for the user's own messages.
 */
public class Message extends BaseModel {

    @SerializedName("MessageId")
    @Expose
    private String messageId;
    @SerializedName("ThreadId")
    @Expose
    private String threadId;
    /**
     * This is a string, not an enum, so an unexpected value parses without error and only code
     * that matches on it notices.
     */
    @SerializedName("MessageType")
    @Expose
    private String messageType;
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("SenderName")
    @Expose
    private String senderName;
    /**
     * A missing SentBy leaves null here, so calling a method on the returned value would throw.
     * Testing with "Self".equals(...) avoids that.
     */
    @SerializedName("SentBy")
    @Expose
    private String sentBy;
    /**
     * The value includes seconds and an AM/PM marker. With "hh" the hour runs from 01 to 12, so
     * 01:05:09 PM is 13:05:09 on a 24-hour clock.
     */
    @SerializedName("TimeStamp")
    @Expose
    private String timeStamp;
    @SerializedName("Subject")
    @Expose
    private String subject;
    @SerializedName("Category")
    @Expose
    private String category;
    /**
     * This is boxed, so a reply without IsRead leaves null, and unboxing that gives a
     * NullPointerException.
     */
    @SerializedName("IsRead")
    @Expose
    private Boolean isRead;
    @SerializedName("IsUrgent")
    @Expose
    private Boolean isUrgent;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getThreadId() {
        return threadId;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSentBy() {
        return sentBy;
    }

    public void setSentBy(String sentBy) {
        this.sentBy = sentBy;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getSubject() {
        return subject;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Boolean getIsRead() {
        return isRead;
    }

    /**
     * This changes only this local object; nothing here tells the server.
     */
    public void setIsRead(Boolean isRead) {
        this.isRead = isRead;
    }

    public Boolean getIsUrgent() {
        return isUrgent;
    }

    public void setIsUrgent(Boolean isUrgent) {
        this.isUrgent = isUrgent;
    }
}
