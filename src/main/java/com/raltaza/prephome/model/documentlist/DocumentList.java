/*
 * Document listing parsed by Gson, with an operation result under "operationResult" and the files
 * under "DocumentFiles"; a missing key makes the matching getter return null.
 */
package com.raltaza.prephome.model.documentlist;

import com.raltaza.prephome.model.BaseModel;
import com.raltaza.prephome.model.dashboard.OperationResult;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DocumentList extends BaseModel {

    @SerializedName("operationResult")
    @Expose
    private OperationResult operationResult;
    /**
     * Declared as ArrayList rather than List, so Gson builds an ArrayList and the setter only
     * accepts an ArrayList.
     */
    @SerializedName("DocumentFiles")
    @Expose
    private ArrayList<DocumentFile> documentFiles = null;

    public OperationResult getOperationResult() {
        return operationResult;
    }

    public void setOperationResult(OperationResult operationResult) {
        this.operationResult = operationResult;
    }

    public ArrayList<DocumentFile> getDocumentFiles() {
        return documentFiles;
    }

    public void setDocumentFiles(ArrayList<DocumentFile> documentFiles) {
        this.documentFiles = documentFiles;
    }

}
