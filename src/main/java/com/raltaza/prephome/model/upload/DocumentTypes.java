package com.raltaza.prephome.model.upload;

import com.raltaza.prephome.model.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One document type that may be uploaded; its name is also the upload path segment.
 */
public class DocumentTypes extends BaseModel {

    /**
     * No setter: the name comes only from the server's list and is used as received.
     */
    @SerializedName("DocumentType")
    @Expose
    private String documentType;

    public String getDocumentType() {
        return documentType;
    }
}
