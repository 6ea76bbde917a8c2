/*
 * Holds a single document-type string; unlike the Gson models here, it carries no serialization
 * annotations.
 */
package com.raltaza.prephome.model.documentlist;

import com.raltaza.prephome.model.BaseModel;

public class CustomDocType extends BaseModel {
    private String mDocumentType;


    public String getmDocumentType() {
        return mDocumentType;
    }

    public void setmDocumentType(String mDocumentType) {
        this.mDocumentType = mDocumentType;
    }
}
