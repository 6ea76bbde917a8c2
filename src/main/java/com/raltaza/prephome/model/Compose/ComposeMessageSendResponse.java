package com.raltaza.prephome.model.Compose;

import com.raltaza.prephome.model.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a composed message; "Success" when it was accepted.
 */
public class ComposeMessageSendResponse extends BaseModel {

    @SerializedName("ResponseMessage")
    @Expose
    private String responseMessage;

    /**
     * Compare with "Success".equals(...), since the value is null when the key is missing.
     */
    public String getResponseMessage() {
        return responseMessage;
    }
}
