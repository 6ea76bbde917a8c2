/*
 * Covers fetching the list of uploadable document types and posting one file with a document type
 * string; the view gets the types as a List of DocumentTypes and the upload result as a
 * ForgetPasswordResponse.
 */
package com.raltaza.prephome.contract;

import com.raltaza.prephome.interfaces.BasePresenter;
import com.raltaza.prephome.interfaces.BaseView;
import com.raltaza.prephome.model.login.ForgetPasswordResponse;
import com.raltaza.prephome.model.upload.DocumentTypes;

import java.io.File;
import java.util.List;

/**
 * MVP contract for the document upload screen.
 */
public interface UploadDocumentContract {

    interface View extends BaseView {
        void onSuccess(List<DocumentTypes> documentTypes);
        void onFileUploadSuccess(ForgetPasswordResponse response);
    }

    interface Presenter extends BasePresenter {
        void getUploadDocumentTypes();
        void postSelectedFile(File photo, String documentType);
    }
}
