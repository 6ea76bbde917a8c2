/*
 * Drives the document upload screen: it fetches the list of document types and posts a chosen file
 * together with a document type. Each call first checks that the device is online, then hands
 * results, or messages mapped by NetworkErrorHandler, to the view. Both requests send a header map
 * carrying the token given to the constructor. Every request's Subscription goes into one
 * CompositeSubscription; stop() leaves them running and only destroy() cancels them.
 */
package com.raltaza.prephome.presenter;

import com.raltaza.prephome.application.EPrepApplication;
import com.raltaza.prephome.contract.UploadDocumentContract;
import com.raltaza.prephome.model.login.ForgetPasswordResponse;
import com.raltaza.prephome.model.upload.DocumentTypes;
import com.raltaza.prephome.network.NetworkErrorHandler;
import com.raltaza.prephome.network.NetworkManager;
import com.raltaza.prephome.network.ResponseListener;
import com.raltaza.prephome.util.Constants;
import com.raltaza.prephome.util.LogUtility;
import com.raltaza.prephome.util.Util;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class UploadDocumentPresenter implements UploadDocumentContract.Presenter {

    private static final String TAG = "UPLOADDOCUMENTPRESENTER";
    private NetworkManager mNetworkWrapper;
    private UploadDocumentContract.View mView;
    private CompositeSubscription subscriptions;
    /**
     * Set once in the constructor and sent unchanged with every request through getHeaders(); a
     * null token is sent as a null header value.
     */
    private String mToken;

    public UploadDocumentPresenter(NetworkManager networkManager, UploadDocumentContract.View view,String token) {
        this.mNetworkWrapper = networkManager;
        this.mView = view;
        subscriptions = new CompositeSubscription();
        mToken = token;
    }


    @Override
    public void start() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {
    }

    @Override
    public void destroy() {
        subscriptions.unsubscribe();
    }

    @Override
    public void getUploadDocumentTypes() {
        // The offline check comes before the wrapper check, so with no network the view is told
        // even if no NetworkManager was supplied; this call shows no progress indicator, unlike
        // postSelectedFile.
        if (!Util.isOnline(EPrepApplication.getContext())) {
            mView.showNoNetworkError();
        } else {
            // With a null NetworkManager the method returns without any view callback.
            if(mNetworkWrapper!=null) {
                Subscription subscription = mNetworkWrapper.getDocumentTypesForUpload(new ResponseListener<List<DocumentTypes>>() {
                    @Override
                    public void onSuccess(List<DocumentTypes> data) {
                        mView.onSuccess(data);
                        LogUtility.d(TAG, "response success");
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        LogUtility.d(TAG, "response error");
                        mView.showError(NetworkErrorHandler.getNetworkErrorMessage(error));
                    }

                    @Override
                    public void onError(Throwable error) {
                        mView.showError(NetworkErrorHandler.getNetworkErrorMessage(error));
                    }

                }, getHeaders());
                subscriptions.add(subscription);

            }

        }
    }

    @Override
    public void postSelectedFile(File photo, String documentType)
    {
        // Progress is shown before the online check, so the offline branch has to hide it again.
        mView.showProgress();
        if (!Util.isOnline(EPrepApplication.getContext())) {
            mView.showNoNetworkError();
            mView.hideProgress();
        }
        else {
            if(mNetworkWrapper!=null) {
                // The whole file becomes the part body and is read from disk when the request is
                // written, so the file must still exist until the upload finishes.
                RequestBody reqFile = RequestBody.create(MediaType.parse("multipart/form-data"),photo);
                // The form field is named "file" and the server receives photo.getName() as the
                // file name, e.g. a path ending in scan.jpg sends scan.jpg.
                MultipartBody.Part body = MultipartBody.Part.createFormData("file",photo.getName(),reqFile);

                // All three callbacks hide progress first, so the spinner comes down whichever way
                // the request ends.
                Subscription subscription = mNetworkWrapper.postFileToServer(new ResponseListener<ForgetPasswordResponse>() {
                    @Override
                    public void onSuccess(ForgetPasswordResponse data) {
                        mView.hideProgress();
                        mView.onFileUploadSuccess(data);
                        LogUtility.d(TAG, "multipart response success");
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        LogUtility.d(TAG, "multi part response error");
                        mView.hideProgress();
                        mView.showError(NetworkErrorHandler.getNetworkErrorMessage(error));
                    }

                    @Override
                    public void onError(Throwable error) {
                        mView.hideProgress();
                        mView.showError(NetworkErrorHandler.getNetworkErrorMessage(error));

                    }

                }, getHeaders(), documentType, body);
                // After destroy() has unsubscribed the composite, add() cancels this subscription
                // at once, so the view gets no result.
                subscriptions.add(subscription);

            }

        }
    }


    /**
     * Builds a fresh single-entry map on each call, keyed by Constants.HEADER_DATA, so changing
     * one request's headers cannot affect another's.
     */
    private HashMap<String ,Object> getHeaders() {
        HashMap<String,Object> headers = new HashMap<>();

        headers.put(Constants.HEADER_DATA,mToken);

        return headers;
    }
}
