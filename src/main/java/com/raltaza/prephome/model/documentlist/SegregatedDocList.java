/*
 * Groups DocumentFile entries under one document type together with an image URL. It is a plain
 * holder that does not extend BaseModel and has no Gson annotations, and all three fields stay
 * null until their setters run.
 */
package com.raltaza.prephome.model.documentlist;

import java.util.ArrayList;

public class SegregatedDocList {

    private String mDocumentType;

    private String mImageURL;

    private ArrayList<DocumentFile> documentFileList;

    public String getmDocumentType() {
        return mDocumentType;
    }

    public void setmDocumentType(String mDocumentType) {
        this.mDocumentType = mDocumentType;
    }

    public String getmImageURL() {
        return mImageURL;
    }

    public void setmImageURL(String mImageURL) {
        this.mImageURL = mImageURL;
    }

    public ArrayList<DocumentFile> getDocumentFileList() {
        return documentFileList;
    }

    public void setDocumentFileList(ArrayList<DocumentFile> documentFileList) {
        this.documentFileList = documentFileList;
    }
}
