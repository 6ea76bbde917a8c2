/*
 * Bundles five values about one inbox entry (message id, sender, thread id, read flag and message
 * type), all fixed by the constructor and only readable afterwards through getters.
 */
package com.raltaza.prephome.event;

public class InboxItemClickEvent {
    private String mMessageID;
    private String mFrom;
    private String mThreadId;
    private boolean mIsRead;
    private String mMessageType;

    public String getmMessageType() {
        return mMessageType;
    }

    /**
     * Arguments are stored exactly as given, with no null or empty checks.
     */
    public InboxItemClickEvent(String mMessageID, String mFrom, String mThreadId, boolean mIsRead, String mMessageType) {
        this.mMessageID = mMessageID;
        this.mFrom = mFrom;
        this.mThreadId = mThreadId;
        this.mIsRead = mIsRead;
        this.mMessageType = mMessageType;
    }

    public boolean ismIsRead() {
        return mIsRead;
    }

    public String getmThreadId() {
        return mThreadId;
    }

    public String getmMessageID() {
        return mMessageID;
    }

    public String getmFrom() {
        return mFrom;
    }

}
