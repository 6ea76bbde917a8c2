/*
 * Gson fills the message list and the paging numbers from one reply, and nothing here changes them
 * afterwards. The page fields let a caller compare PageNumber with TotalPages to decide whether to
 * ask for more.
 */
package com.raltaza.prephome.model.inbox;

import com.raltaza.prephome.model.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of inbox messages, or the messages of one conversation.
 */
public class InboxMessage extends BaseModel {

    /**
     * This is null rather than empty when Messages is missing from the reply.
     */
    @SerializedName("Messages")
    @Expose
    private ArrayList<Message> messages = null;
    /**
     * These are boxed Integers, so each may be null, and unboxing a missing value throws
     * NullPointerException.
     */
    @SerializedName("PageSize")
    @Expose
    private Integer pageSize;
    @SerializedName("PageNumber")
    @Expose
    private Integer pageNumber;
    @SerializedName("TotalPages")
    @Expose
    private Integer totalPages;

    public ArrayList<Message> getMessages() {
        return messages;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public Integer getTotalPages() {
        return totalPages;
    }
}
