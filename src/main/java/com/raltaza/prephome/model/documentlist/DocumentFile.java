package com.raltaza.prephome.model.documentlist;

import com.raltaza.prephome.model.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One uploaded document: its type and the URL of the file.
 */
public class DocumentFile extends BaseModel {

    /**
     * Filled only from JSON. There are no setters, and a missing key leaves the field null.
     */
    @SerializedName("DocumentType")
    @Expose
    private String documentType;
    @SerializedName("FileName")
    @Expose
    private String fileName;

    public String getDocumentType() {
        return documentType;
    }

    public String getFileName() {
        return fileName;
    }
}
