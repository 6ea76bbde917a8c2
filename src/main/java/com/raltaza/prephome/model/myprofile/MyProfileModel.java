/*
 * Gson fills the status and the participant from one profile reply, and there are no setters.
 * Check getOperationResult first, since each object is null when its key is absent.
 */
package com.raltaza.prephome.model.myprofile;

import com.raltaza.prephome.model.BaseModel;
import com.raltaza.prephome.model.dashboard.OperationResult;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Profile of the signed-in participant.
 */
public class MyProfileModel extends BaseModel {

    @SerializedName("OperationResult")
    @Expose
    private OperationResult operationResult;
    @SerializedName("ParticipantUser")
    @Expose
    private ParticipantUser participantUser;

    public OperationResult getOperationResult() {
        return operationResult;
    }

    public ParticipantUser getParticipantUser() {
        return participantUser;
    }
}
